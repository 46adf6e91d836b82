/*
 * Holds typed references to the views of the activity_edit_user_info_blue_whale layout and a
 * bindable MineEditViewModel. Callers get an instance through the static inflate and bind methods.
 * Compared with EditUserInfoBinding, it has an avatar instead of a header, labels only for gender,
 * birthday and height, six arrows, four dividers and five rows. A concrete subclass passes every
 * view to the protected constructor in its fixed order and implements setViewModel.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.MineEditViewModel;

/**
 * Abstract because setViewModel has no body here; every public view field is final and set once in
 * the constructor.
 */
public abstract class EditUserInfoBlueWhaleBinding extends ViewDataBinding {

    /**
     * Circular avatar image, passed first to the constructor.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;


    @NonNull
    public final android.widget.LinearLayout container;


    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nicknameInput;

    @NonNull
    public final com.lantarix.news.view.TitleBar titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText signatureInput;


    /**
     * Label views exist only for gender, birthday and height; weight down to company have value
     * views with no label.
     */
    @NonNull
    public final android.widget.TextView genderLabel;

    @NonNull
    public final android.widget.TextView birthdayLabel;

    @NonNull
    public final android.widget.TextView heightLabel;


    @NonNull
    public final android.widget.TextView weightValue;

    @NonNull
    public final android.widget.TextView professionValue;

    @NonNull
    public final android.widget.TextView regionValue;

    @NonNull
    public final android.widget.TextView hobbyValue;

    @NonNull
    public final android.widget.TextView emotionValue;


    @NonNull
    public final android.widget.TextView schoolValue;


    @NonNull
    public final android.widget.TextView companyValue;

    /**
     * Declared here in the order Six, Five, Four, One, Three, Two, but passed to the constructor
     * One through Six.
     */
    @NonNull
    public final android.widget.TextView arrowSix;

    @NonNull
    public final android.widget.TextView arrowFive;

    @NonNull
    public final android.widget.TextView arrowFour;

    @NonNull
    public final android.widget.TextView arrowOne;

    @NonNull
    public final android.widget.TextView arrowThree;

    @NonNull
    public final android.widget.TextView arrowTwo;

    /**
     * Four dividers, the first named just divider; the constructor takes them as divider, Two,
     * Three, Four.
     */
    @NonNull
    public final android.view.View divider;


    @NonNull
    public final android.view.View dividerFour;


    @NonNull
    public final android.view.View dividerThree;

    @NonNull
    public final android.view.View dividerTwo;


    /**
     * Five rows, taken by the constructor One through Five.
     */
    @NonNull
    public final android.view.View rowFive;

    @NonNull
    public final android.view.View rowFour;

    @NonNull
    public final android.view.View rowOne;


    @NonNull
    public final android.view.View rowThree;

    @NonNull
    public final android.view.View rowTwo;


    /**
     * Observable view model property read by getViewModel; it is null until assigned.
     */
    @Bindable
    protected MineEditViewModel viewModel;
    /**
     * Declared after viewModel but passed sixth to the constructor; only the constructor order
     * decides which view lands in which field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Nearly every parameter is a TextView or View, so the subclass's call must follow this exact
     * order: a swapped pair compiles but attaches fields to the wrong views.
     */
    protected EditUserInfoBlueWhaleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView avatar
            , androidx.appcompat.widget.AppCompatEditText nicknameInput
            ,  androidx.appcompat.widget.AppCompatEditText signatureInput
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.LinearLayout container
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.lantarix.news.view.TitleBar titleBar
            , android.widget.TextView genderLabel
            , android.widget.TextView birthdayLabel
            , android.widget.TextView heightLabel
            , android.widget.TextView weightValue
            , android.widget.TextView professionValue
            , android.widget.TextView regionValue
            , android.widget.TextView hobbyValue
            , android.widget.TextView emotionValue
            , android.widget.TextView schoolValue
            , android.widget.TextView companyValue
            , android.widget.TextView arrowOne
            , android.widget.TextView arrowTwo
            , android.widget.TextView arrowThree
            , android.widget.TextView arrowFour
            , android.widget.TextView arrowFive
        , android.widget.TextView arrowSix
            , android.view.View divider
            , android.view.View dividerTwo
            , android.view.View dividerThree
            , android.view.View dividerFour
            , android.view.View rowOne
            , android.view.View rowTwo
            , android.view.View rowThree
            , android.view.View rowFour
            , android.view.View rowFive
            ) {
        // The base constructor gets the component, root and local field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nicknameInput = nicknameInput;
        this.signatureInput = signatureInput;
        this.guideline = guideline;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;

        this.genderLabel = genderLabel;
        this.birthdayLabel = birthdayLabel;
        this.heightLabel = heightLabel;

        this.weightValue = weightValue;
        this.professionValue = professionValue;
        this.regionValue = regionValue;
        this.hobbyValue = hobbyValue;
        this.emotionValue = emotionValue;
        this.schoolValue = schoolValue;
        this.companyValue = companyValue;

        this.arrowOne = arrowOne;
        this.arrowTwo = arrowTwo;
        this.arrowThree = arrowThree;
        this.arrowFour = arrowFour;
        this.arrowFive = arrowFive;
        this.arrowSix = arrowSix;
        this.divider = divider;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
    }
    /**
     * Implemented by the concrete binding; getViewModel shows its value only if that
     * implementation writes the viewModel field.
     */
    public abstract void setViewModel(@Nullable com.lantarix.news.my.viewmodel.MineEditViewModel viewModel);
    @Nullable
    public com.lantarix.news.my.viewmodel.MineEditViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Delegates with the default component from DataBindingUtil, which is null unless one was set.
     */
    @NonNull
    public static EditUserInfoBlueWhaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditUserInfoBlueWhaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the new views to root, while false only
        // uses root for the layout params.
        return (EditUserInfoBlueWhaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info_blue_whale, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view to
     * a hierarchy.
     */
    @NonNull
    public static EditUserInfoBlueWhaleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditUserInfoBlueWhaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (EditUserInfoBlueWhaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info_blue_whale, null, false, component);
    }
    /**
     * view should be the root of an inflated activity_edit_user_info_blue_whale layout.
     */
    public static EditUserInfoBlueWhaleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditUserInfoBlueWhaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view came from, and the result is
        // cast to this abstract type.
        return (EditUserInfoBlueWhaleBinding)bind(component, view, R.layout.activity_edit_user_info_blue_whale);
    }
}

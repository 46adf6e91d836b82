/*
 * Holds typed references to the views of the activity_edit_user_info layout together with a
 * bindable MineEditViewModel. Callers get an instance through the static inflate and bind methods.
 * The views fall into parallel groups of labels, values, arrows, dividers and rows, beside
 * nickname and signature inputs, a header, a title bar and the containers. A concrete subclass
 * hands every view to the protected constructor in one fixed order and implements setViewModel.
 * This class itself only stores references and exposes the view model field.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

/**
 * Abstract because setViewModel has no body here; all public view fields are final and assigned
 * once, in the constructor.
 */
public abstract class EditUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final com.lantarix.news.my.view.HeaderView header;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Editable nickname field; nicknameValue below is a separate TextView, and nothing in this
     * class copies text between the two.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nicknameInput;

    @NonNull
    public final com.lantarix.news.view.TitleBar titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText signatureInput;


    /**
     * Label views; each has a value view with the same prefix in the next group, which also holds
     * nickname and signature values that have no label here.
     */
    @NonNull
    public final android.widget.TextView genderLabel;

    @NonNull
    public final android.widget.TextView birthdayLabel;

    @NonNull
    public final android.widget.TextView heightLabel;

    @NonNull
    public final android.widget.TextView weightLabel;

    @NonNull
    public final android.widget.TextView professionLabel;

    @NonNull
    public final android.widget.TextView regionLabel;

    @NonNull
    public final android.widget.TextView hobbyLabel;

    @NonNull
    public final android.widget.TextView emotionLabel;

    @NonNull
    public final android.widget.TextView nicknameValue;

    @NonNull
    public final android.widget.TextView signatureValue;


    @NonNull
    public final android.widget.TextView genderValue;

    @NonNull
    public final android.widget.TextView birthdayValue;

    @NonNull
    public final android.widget.TextView heightValue;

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

    /**
     * School and company each have a label and value pair declared apart from the main groups; in
     * the constructor they follow emotionValue.
     */
    @NonNull
    public final android.widget.TextView schoolLabel;

    @NonNull
    public final android.widget.TextView schoolValue;

    @NonNull
    public final android.widget.TextView companyLabel;

    @NonNull
    public final android.widget.TextView companyValue;

    /**
     * Five arrow views, in the same Five, Four, One, Three, Two order here as in the constructor.
     */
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
     * Dividers and rows are plain View instances, so only their position in the constructor tells
     * them apart.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.view.View dividerFive;

    @NonNull
    public final android.view.View dividerFour;

    @NonNull
    public final android.view.View dividerSix;

    @NonNull
    public final android.view.View dividerThree;

    @NonNull
    public final android.view.View dividerTwo;


    /**
     * Eight row views, taken by the constructor in this same declaration order, with rowEight
     * last.
     */
    @NonNull
    public final android.view.View rowFive;

    @NonNull
    public final android.view.View rowFour;

    @NonNull
    public final android.view.View rowOne;
    @NonNull
    public final android.view.View rowSix;

    @NonNull
    public final android.view.View rowSeven;

    @NonNull
    public final android.view.View rowThree;

    @NonNull
    public final android.view.View rowTwo;
    @NonNull
    public final android.view.View rowEight;

    /**
     * Observable view model property read by getViewModel; it is null until something assigns it.
     */
    @Bindable
    protected com.lantarix.news.my.viewmodel.MineEditViewModel viewModel;
    /**
     * The parameter order differs from the field declaration order above, starting with the two
     * inputs before guideline. Nearly every parameter is a TextView or View, so a caller passing
     * views in another order compiles but attaches fields to the wrong views. _localFieldCount is
     * handed straight to the base class.
     */
    protected EditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText nicknameInput
            , androidx.appcompat.widget.AppCompatEditText signatureInput
            , androidx.constraintlayout.widget.Guideline guideline
            , com.lantarix.news.my.view.HeaderView header
            , android.widget.LinearLayout container
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.lantarix.news.view.TitleBar titleBar
            , android.widget.TextView genderLabel
            , android.widget.TextView birthdayLabel
            , android.widget.TextView heightLabel
            , android.widget.TextView weightLabel
            , android.widget.TextView professionLabel
            , android.widget.TextView regionLabel
            , android.widget.TextView hobbyLabel
            , android.widget.TextView emotionLabel
            , android.widget.TextView nicknameValue
            , android.widget.TextView signatureValue
            , android.widget.TextView genderValue
            , android.widget.TextView birthdayValue
            , android.widget.TextView heightValue
            , android.widget.TextView weightValue
            , android.widget.TextView professionValue
            , android.widget.TextView regionValue
            , android.widget.TextView hobbyValue
            , android.widget.TextView emotionValue
            , android.widget.TextView schoolLabel
            , android.widget.TextView schoolValue
            , android.widget.TextView companyLabel
            , android.widget.TextView companyValue
            , android.widget.TextView arrowFive
            , android.widget.TextView arrowFour
            , android.widget.TextView arrowOne
            , android.widget.TextView arrowThree
            , android.widget.TextView arrowTwo
            , android.view.View divider
            , android.view.View dividerFive
            , android.view.View dividerFour
            , android.view.View dividerSix
            , android.view.View dividerThree
            , android.view.View dividerTwo
            , android.view.View rowFive
            , android.view.View rowFour
            , android.view.View rowOne
            , android.view.View rowSix
            , android.view.View rowSeven
            , android.view.View rowThree
            , android.view.View rowTwo
            , android.view.View rowEight
            ) {
        // The base constructor gets the component, root and local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameInput = nicknameInput;
        this.signatureInput = signatureInput;
        this.guideline = guideline;
        this.header = header;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;

        this.genderLabel = genderLabel;
        this.birthdayLabel = birthdayLabel;
        this.heightLabel = heightLabel;
        this.weightLabel = weightLabel;
        this.professionLabel = professionLabel;
        this.regionLabel = regionLabel;
        this.hobbyLabel = hobbyLabel;
        this.emotionLabel = emotionLabel;

        this.nicknameValue = nicknameValue;
        this.signatureValue = signatureValue;

        this.genderValue = genderValue;
        this.birthdayValue = birthdayValue;
        this.heightValue = heightValue;
        this.weightValue = weightValue;
        this.professionValue = professionValue;
        this.regionValue = regionValue;
        this.hobbyValue = hobbyValue;
        this.emotionValue = emotionValue;

        this.schoolLabel = schoolLabel;
        this.schoolValue = schoolValue;

        this.companyLabel = companyLabel;
        this.companyValue = companyValue;

        this.arrowFive = arrowFive;
        this.arrowFour = arrowFour;
        this.arrowOne = arrowOne;
        this.arrowThree = arrowThree;
        this.arrowTwo = arrowTwo;
        this.divider = divider;
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.dividerSix = dividerSix;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;

        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.rowEight = rowEight;
    }
    /**
     * Implemented by the concrete binding; getViewModel reflects the value set here only if that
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
    public static EditUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater: true adds the inflated views to root, while false only
     * uses root to build the layout params of the new root view.
     */
    @NonNull
    @Deprecated
    public static EditUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EditUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static EditUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (EditUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
    }
    /**
     * view should be the root of an inflated activity_edit_user_info layout; it is bound with the
     * default component.
     */
    public static EditUserInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view came from, and the result is
        // cast to this abstract type.
        return (EditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
    }
}

/*
 * Declares the typed view handles and the RegisterLoginViewModel slot for the unregister
 * identity-verification screen, plus static factories that inflate or bind layout
 * activity_un_register_identity_verification. Every inflate and bindView overload ends in
 * ViewDataBinding.inflateInternal or bind with that single layout id. The concrete subclass fills
 * the fields and writes view-model values into tvSendCode and tvSubmit. Callers hand over the
 * model through setViewModel, which the subclass implements so that a rebind is scheduled.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;
import com.midenia.framework.view.TitleBar;

public abstract class UnregisterIdentityVerificationBinding extends ViewDataBinding {

    /**
     * Its text and its enabled, clickable and focusable states are rewritten on each rebind from
     * the view model's code-button LiveData.
     */
    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final View lineDivider;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvName;

    /**
     * Background and enabled, clickable and focusable states follow the view model's pending value
     * on each rebind.
     */
    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvThink;

    @NonNull
    public final View verifyCodeDivider;

    /**
     * Stays null until setViewModel runs; assign it only through setViewModel, since a direct
     * write sets no dirty flag and triggers no rebind.
     */
    @Bindable
    protected RegisterLoginViewModel viewModel;

    /**
     * Receives views already located in the inflated tree, in this fixed parameter order;
     * _localFieldCount is the number of LiveData slots the subclass observes.
     */
    protected UnregisterIdentityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSendCode, EditText etCode, Guideline guidelineLeft, View lineDivider, Guideline guidelineRight, TitleBar titleBar, TextView tv1,
            TextView tv3, TextView tv5, TextView tvName, TextView tvSubmit, TextView tvPhone, TextView tvThink, View verifyCodeDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSendCode = tvSendCode;
        this.etCode = etCode;
        this.guidelineLeft = guidelineLeft;
        this.lineDivider = lineDivider;
        this.guidelineRight = guidelineRight;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tv5 = tv5;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.tvPhone = tvPhone;
        this.tvThink = tvThink;
        this.verifyCodeDivider = verifyCodeDivider;
    }

    public RegisterLoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; null is accepted, and
     * then the bound booleans unbox to false and the button text is read as null.
     */
    public abstract void setViewModel(@Nullable RegisterLoginViewModel viewModel);

    @NonNull
    public static UnregisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnregisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view has no parent.
        return ViewDataBinding.<UnregisterIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_un_register_identity_verification, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnregisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnregisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<UnregisterIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_un_register_identity_verification, null, false,
                bindingComponent);
    }

    @NonNull
    public static UnregisterIdentityVerificationBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnregisterIdentityVerificationBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast relies on that layout id
        // selecting this binding class.
        return (UnregisterIdentityVerificationBinding)bind(bindingComponent, view, R.layout.activity_un_register_identity_verification);
    }
}

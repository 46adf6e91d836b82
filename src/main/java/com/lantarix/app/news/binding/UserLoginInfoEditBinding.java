/*
 * Declares the typed view handles and the view-model slot for the activity_user_login_info_edit
 * layout, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the implementation subclass
 * the library picks for that layout does the actual wiring. Callers set the model through the
 * abstract setViewModel, and getViewModel reads back the mViewModel field that the subclass
 * writes.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;
import com.lantarix.news.view.TitleBar;

/**
 * Holds one final reference per view the layout exposes. Each reference is assigned once in the
 * constructor and never replaced.
 */
public abstract class UserLoginInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerVerifyCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vVerifyCodeDivider;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected UserLoginInfoEditViewModel mViewModel;

  /**
   * The parameters come in a different order from the field declarations. Subclasses must pass
   * views positionally in exactly this order, because a swap of two same-typed views would compile
   * and bind the wrong view.
   */
  protected UserLoginInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPasswordToggle, TextView tvLogin, CheckBox cbAgreement, View dividerPhone,
      View dividerVerifyCode, View vVerifyCodeDivider, EditText etPhone, EditText etVerifyCode,
      EditText etPassword, TextView tvNext, TextView tvHint, TextView tvExtra, TitleBar titleBar,
      TextView tvAgreement, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.dividerPhone = dividerPhone;
    this.dividerVerifyCode = dividerVerifyCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivPasswordToggle = ivPasswordToggle;
    this.tvAgreement = tvAgreement;
    this.tvExtra = tvExtra;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvNext = tvNext;
    this.titleBar = titleBar;
    this.vVerifyCodeDivider = vVerifyCodeDivider;
    this.viewBottom = viewBottom;
  }

  public abstract void setViewModel(@Nullable UserLoginInfoEditViewModel viewModel);

  @Nullable
  public UserLoginInfoEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserLoginInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is the component every
    // non-deprecated factory here uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_user_login_info_edit layout. When attachToRoot is true, the result is
    // added to root.
    return ViewDataBinding.<UserLoginInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_login_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static UserLoginInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload, but builds the view tree
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<UserLoginInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_login_info_edit, null, false, component);
  }

  public static UserLoginInfoEditBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the layout id. The cast assumes the view was inflated from this
    // layout, so that the library returns a subclass of this type.
    return (UserLoginInfoEditBinding)bind(component, view, R.layout.activity_user_login_info_edit);
  }
}

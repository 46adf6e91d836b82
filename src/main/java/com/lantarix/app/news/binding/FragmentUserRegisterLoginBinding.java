/*
 * Gives typed access to the views of fragment_user_register_login and holds one bindable
 * RegisterLoginViewModel. The constructor stores twenty-one view references supplied by a concrete
 * subclass, which must also implement setViewModel. getViewModel returns whatever was last stored
 * in mViewModel. Every static inflate and bind overload resolves against
 * R.layout.fragment_user_register_login; the forms without a component pass the default component
 * to the deprecated forms that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;

public abstract class FragmentUserRegisterLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLoginTab;

  @NonNull
  public final TextView tvRegisterTab;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final View lineUsername;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View lineInvite;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEyeToggle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected RegisterLoginViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass passes its mapped views. Several
   * parameters share a type, such as etUsername, etCode and etPassword, so a slip in order would
   * still compile and swap the fields.
   */
  protected FragmentUserRegisterLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvLoginTab, TextView tvRegisterTab,
      ImageView ivClear, TextView tvSendCode, TextView tvAgreement, CheckBox cbAgree,
      View lineUsername, View lineCode, View linePassword, View lineInvite, EditText etUsername,
      EditText etCode, EditText etPassword, ImageView ivEyeToggle, TextView tvGetCode,
      TextView tvLogin, TextView tvForgotPassword, TextView tvRegister,
      ConstraintLayout rootLayout, View divider) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvLoginTab = tvLoginTab;
    this.tvRegisterTab = tvRegisterTab;
    this.ivClear = ivClear;
    this.tvSendCode = tvSendCode;
    this.tvAgreement = tvAgreement;
    this.cbAgree = cbAgree;
    this.lineUsername = lineUsername;
    this.lineCode = lineCode;
    this.linePassword = linePassword;
    this.lineInvite = lineInvite;
    this.etUsername = etUsername;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivEyeToggle = ivEyeToggle;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }

  /**
   * Accepts null per its annotation; the abstract declaration leaves storing the model and
   * scheduling a rebind to the subclass.
   */
  public abstract void setViewModel(@Nullable RegisterLoginViewModel viewModel);

  @Nullable
  public RegisterLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root is used to build layout parameters for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRegisterLoginBinding>inflateInternal(inflater, R.layout.fragment_user_register_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as the deprecated overload called with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the result is detached and has no parent layout parameters; the
    // caller attaches it.
    return ViewDataBinding.<FragmentUserRegisterLoginBinding>inflateInternal(inflater, R.layout.fragment_user_register_login, null, false, component);
  }

  public static FragmentUserRegisterLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRegisterLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic binding to this layout's type.
    return (FragmentUserRegisterLoginBinding)bind(component, view, R.layout.fragment_user_register_login);
  }
}

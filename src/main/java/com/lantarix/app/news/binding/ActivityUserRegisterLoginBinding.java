/*
 * Typed handle for the register/login screen layout. It exposes the layout's single FrameLayout
 * and holds the RegisterLoginViewModel that a concrete subclass stores through setViewModel. The
 * inflate overloads build a new view tree from R.layout.activity_user_register_login, and the bind
 * overloads wrap an existing one. Each short overload fills in DataBindingUtil's default component
 * and forwards to its deprecated counterpart, which takes the component explicitly.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;

public abstract class ActivityUserRegisterLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was stored last,
   * and null before any call.
   */
  @Bindable
  protected RegisterLoginViewModel mViewModel;

  protected ActivityUserRegisterLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable RegisterLoginViewModel viewModel);

  @Nullable
  public RegisterLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout resource and returns the binding for the
    // new tree; attachToRoot decides whether that tree is added to root.
    return ViewDataBinding.<ActivityUserRegisterLoginBinding>inflateInternal(inflater, R.layout.activity_user_register_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the inflated root stays detached and is returned for the
    // caller to place.
    return ViewDataBinding.<ActivityUserRegisterLoginBinding>inflateInternal(inflater, R.layout.activity_user_register_login, null, false, component);
  }

  public static ActivityUserRegisterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRegisterLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout, narrowing the base-class result to this binding
    // type.
    return (ActivityUserRegisterLoginBinding)bind(component, view, R.layout.activity_user_register_login);
  }
}

/*
 * Abstract binding for the activity_setting layout, holding nine views and a bindable
 * SettingViewModel. SettingBindingImpl supplies setViewModel and decides which views react to the
 * view model. Callers build instances only through the static factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which
 * inflate or bind R.layout.activity_setting.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.SettingViewModel;
import com.lantarix.news.view.TitleBar;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Set by SettingBindingImpl.setViewModel and read there during binding and click handling; null
   * until set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout's binding slots; the subclass passes 4 as
   * _localFieldCount, for the four observed LiveData values.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccountSecurity, TextView tvPrivacy, TextView tvNotification, TextView tvCacheSize,
      TextView tvLogout, TextView tvClearCache, TextView tvVersion, TextView tvAbout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvPrivacy = tvPrivacy;
    this.tvNotification = tvNotification;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
    this.tvClearCache = tvClearCache;
    this.tvVersion = tvVersion;
    this.tvAbout = tvAbout;
    this.titleBar = titleBar;
  }

  /**
   * The implementation also marks the view model dirty and requests a rebind, so every view that
   * is driven by the view model refreshes.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  @NonNull
  public static SettingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // bind picks the binding by layout id, so the view must come from activity_setting for the
    // cast to succeed.
    return (SettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}

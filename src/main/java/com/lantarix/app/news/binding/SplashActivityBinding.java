/*
 * Declares the binding for the activity_splash layout: it holds the splash ImageView and a
 * bindable view model. Its static inflate and bindView factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_splash, and these pick the
 * concrete binding for that layout. The variants without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplash;

  /**
   * Holds the view model. Subclasses assign it in setViewModel, and getViewModel returns it as
   * stored, possibly null.
   */
  @Bindable
  protected com.lantarix.news.splash.ad.AdSplashStateViewModel mViewModel;

  /**
   * The local field count comes from the subclass and sizes the observer slots that
   * ViewDataBinding keeps.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
  }

  public abstract void setViewModel(
      @Nullable com.lantarix.news.splash.ad.AdSplashStateViewModel viewModel);

  @Nullable
  public com.lantarix.news.splash.ad.AdSplashStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root. When attachToRoot is false, root is used only to work out
    // layout parameters.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add the root view
    // itself.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static SplashActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from activity_splash instead of inflating a new one,
    // and casts the result to this type.
    return (SplashActivityBinding) bind(component, view, R.layout.activity_splash);
  }
}

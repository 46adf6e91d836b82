/*
 * Typed handle for the web shell screen layout. It exposes thirteen views from
 * R.layout.activity_webshell, including a title bar, image buttons, an avatar, text labels, a
 * keyboard-switch root and a FrameLayout container. It also holds two bindable values: a boxed
 * Boolean enabled flag and a WebShellViewModel. A concrete subclass supplies the located views
 * through the protected constructor and implements both setters. Instances come from the inflate
 * overloads, which build a new tree, or the bind overloads, which wrap an existing view. The short
 * overloads substitute DataBindingUtil's default component and forward to the deprecated overloads
 * that take a component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.viewmodel.WebShellViewModel;
import com.midenia.framework.view.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWebShellBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final KPSwitchRootLinearLayout keyboardSwitchRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Boxed so that null can stand for unset; only the subclass's setEnabled writes it, and
   * getEnabled returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until a model has
   * been stored.
   */
  @Bindable
  protected WebShellViewModel mViewModel;

  /**
   * Assigns each located view to its final field; which bindings entry feeds which parameter is
   * decided by the subclass that calls this constructor.
   */
  protected ActivityWebShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout rootLayout, ImageView backButton,
      ImageView refreshButton, ImageView moreButton, ConstraintLayout contentLayout,
      LinearLayout bottomBar, KPSwitchRootLinearLayout keyboardSwitchRoot, TitleBar titleBar,
      TextView leftText, TextView rightText, TextView closeText, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.moreButton = moreButton;
    this.contentLayout = contentLayout;
    this.bottomBar = bottomBar;
    this.keyboardSwitchRoot = keyboardSwitchRoot;
    this.titleBar = titleBar;
    this.leftText = leftText;
    this.rightText = rightText;
    this.closeText = closeText;
    this.webContainer = webContainer;
  }

  /**
   * Abstract: storing the value into mEnabled, and anything else done on a change, is left to the
   * concrete subclass.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setViewModel(@Nullable WebShellViewModel viewModel);

  @Nullable
  public WebShellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout resource and returns the binding for the
    // new tree; attachToRoot controls whether that tree is added to root.
    return ViewDataBinding.<ActivityWebShellBinding>inflateInternal(inflater, R.layout.activity_webshell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebShellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which uses no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the inflated root stays detached and is returned for the
    // caller to place.
    return ViewDataBinding.<ActivityWebShellBinding>inflateInternal(inflater, R.layout.activity_webshell, null, false, component);
  }

  public static ActivityWebShellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebShellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, casting the base-class result to this type.
    return (ActivityWebShellBinding)bind(component, view, R.layout.activity_webshell);
  }
}

/*
 * Abstract binding for the activity_sns_details layout. It holds the content container, a nested
 * FragmentIndicatorDiscussBinding for the toolbar part, the KPSwitch panel and root layouts, a
 * title bar, and a bindable SnsDetailsViewModel. setViewModel is left to a concrete subclass.
 * Instances come only from the static factories, whose short forms pass the default component to
 * the deprecated forms, which use R.layout.activity_sns_details.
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

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.view.TitleBar;

public abstract class SnsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * A binding object rather than a view: its own views and variables are reached through it, and
   * it is owned by this binding.
   */
  @NonNull
  public final FragmentIndicatorDiscussBinding toolbarBinding;

  @NonNull
  public final KPSwitchPanelLinearLayout emotionPanel;

  @NonNull
  public final KPSwitchRootLinearLayout keyboardRoot;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Read by getViewModel; null until a concrete setViewModel stores a model.
   */
  @Bindable
  protected SnsDetailsViewModel mViewModel;

  /**
   * The subclass finds all five references first; _localFieldCount is how many observable fields
   * it may register.
   */
  protected SnsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, FragmentIndicatorDiscussBinding toolbarBinding,
      KPSwitchPanelLinearLayout emotionPanel, KPSwitchRootLinearLayout keyboardRoot,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.toolbarBinding = toolbarBinding;
    this.emotionPanel = emotionPanel;
    this.keyboardRoot = keyboardRoot;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so that the concrete binding decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SnsDetailsViewModel viewModel);

  @Nullable
  public SnsDetailsViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static SnsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal returns; attachToRoot controls
    // whether the tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sns_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SnsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller attaches the returned root and it gets no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sns_details, null, false, bindingComponent);
  }

  @NonNull
  public static SnsDetailsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_sns_details, because bind looks the binding
    // up by that layout id.
    return (SnsDetailsBinding)bind(bindingComponent, view, R.layout.activity_sns_details);
  }
}

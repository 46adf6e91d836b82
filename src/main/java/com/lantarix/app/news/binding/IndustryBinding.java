/*
 * Base for bindings of the activity_industry layout. It holds the frame container and title bar
 * passed in by a subclass constructor, and it keeps the bindable view model. It also offers static
 * factories that build an instance from that layout id. Each inflate overload ends in
 * inflateInternal, and bind wraps a view that is already inflated. The overloads without a
 * component argument fill in the default DataBindingComponent.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.IndustryViewModel;
import com.lantarix.news.view.TitleBar;

public abstract class IndustryBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TitleBar titleBar;

  @Bindable
  protected IndustryViewModel viewModel;

  protected IndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(IndustryViewModel viewModel);

  public IndustryViewModel getViewModel() {
    return viewModel;
  }

  public static IndustryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_industry and returns the binding that the library picks
    // for it. When attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<IndustryBinding>inflateInternal(inflater, R.layout.activity_industry, root, attachToRoot, component);
  }

  public static IndustryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the inflated tree stays detached until the caller
    // adds it.
    return ViewDataBinding.<IndustryBinding>inflateInternal(inflater, R.layout.activity_industry, null, false, component);
  }

  public static IndustryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryBinding bind(View view, Object component) {
    // The result is cast, so the view must be the root of an activity_message_center-free
    // activity_industry layout.
    return (IndustryBinding)bind(component, view, R.layout.activity_industry);
  }
}

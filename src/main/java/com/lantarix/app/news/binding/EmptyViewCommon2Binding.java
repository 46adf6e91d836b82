/*
 * Gives typed access to the empty_view_common_2 layout, which has no bindable variables and no
 * exposed views, so the class holds only factories. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class EmptyViewCommon2Binding extends ViewDataBinding {
  protected EmptyViewCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated layout is added to root, as LayoutInflater does.
   */
  public static EmptyViewCommon2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other inflate overloads delegate to.
   */
  @Deprecated
  public static EmptyViewCommon2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptyViewCommon2Binding>inflateInternal(inflater, R.layout.empty_view_common_2, root, attachToRoot, component);
  }

  public static EmptyViewCommon2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @Deprecated
  public static EmptyViewCommon2Binding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<EmptyViewCommon2Binding>inflateInternal(inflater, R.layout.empty_view_common_2, null, false, component);
  }

  public static EmptyViewCommon2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static EmptyViewCommon2Binding bind(View view, Object component) {
    return (EmptyViewCommon2Binding)bind(component, view, R.layout.empty_view_common_2);
  }
}

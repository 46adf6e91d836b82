/*
 * Abstract binding for the default_tow_way_data_binding layout that holds two untyped bindable
 * variables, model and viewModel. All inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout, and the shorter forms pass DataBindingUtil's default component. bind attaches
 * to a view that was already inflated from the same layout. Subclasses supply both setters, so
 * they decide whether a new value schedules a rebind.
 */
package com.midenia.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midenia.framework.R;

public abstract class DefaultTwoWayDataBinding extends ViewDataBinding {
  @Bindable
  protected Object model;

  @Bindable
  protected Object viewModel;

  protected DefaultTwoWayDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter only reads the protected field, so it sees whatever the subclass setter chose to
   * store.
   */
  public abstract void setModel(@Nullable Object model);

  public Object getModel() {
    return model;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  public Object getViewModel() {
    return viewModel;
  }

  public static DefaultTwoWayDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultTwoWayDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DefaultTwoWayDataBinding>inflateInternal(inflater, R.layout.default_tow_way_data_binding, root, attachToRoot, component);
  }

  public static DefaultTwoWayDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultTwoWayDataBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false return the inflated view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<DefaultTwoWayDataBinding>inflateInternal(inflater, R.layout.default_tow_way_data_binding, null, false, component);
  }

  public static DefaultTwoWayDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultTwoWayDataBinding bind(View view, Object component) {
    return (DefaultTwoWayDataBinding)bind(component, view, R.layout.default_tow_way_data_binding);
  }
}

/*
 * Exposes the fragment_expression layout: a nested binding for an included indicator-publish
 * layout and a KPSwitchPanelLinearLayout. Factories inflate the layout or bind an existing view
 * through ViewDataBinding with that layout id. The layout has no bindable variables; the
 * implementation links the included binding so that its updates run together with this one.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.lantarix.app.news.R;

public abstract class FragmentExpressionBinding extends ViewDataBinding {
  /**
   * Binding of the included fragment_indicator_publish layout, held as a binding and not as a
   * view.
   */
  public final FragmentIndicatorPublishBinding indicatorPublish;

  public final KPSwitchPanelLinearLayout panelLayout;

  /**
   * Receives the nested binding and the panel already resolved by the subclass.
   */
  protected FragmentExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentIndicatorPublishBinding indicatorPublish,
      KPSwitchPanelLinearLayout panelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorPublish = indicatorPublish;
    this.panelLayout = panelLayout;
  }

  /**
   * Default component; attachToRoot true adds the layout to root.
   */
  public static FragmentExpressionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentExpressionBinding>inflateInternal(inflater, R.layout.fragment_expression, root, attachToRoot, component);
  }

  public static FragmentExpressionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false leave the layout detached.
   */
  @Deprecated
  public static FragmentExpressionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentExpressionBinding>inflateInternal(inflater, R.layout.fragment_expression, null, false, component);
  }

  public static FragmentExpressionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static FragmentExpressionBinding bind(View view, Object component) {
    return (FragmentExpressionBinding)bind(component, view, R.layout.fragment_expression);
  }
}

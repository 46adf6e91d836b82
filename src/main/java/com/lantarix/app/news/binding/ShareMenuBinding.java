/*
 * Abstract data-binding class for fragment_share_menu whose only exposed view is a RecyclerView.
 * The static inflate and bind methods create or attach a concrete subclass, using the default
 * binding component unless one is given.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;

public abstract class ShareMenuBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected ShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ShareMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false and a non-null parent, the view stays detached but takes its layout
    // parameters from that parent.
    return ViewDataBinding.<ShareMenuBinding>inflateInternal(inflater, R.layout.fragment_share_menu, root, attachToRoot, component);
  }

  public static ShareMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMenuBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so no parent layout parameters apply.
    return ViewDataBinding.<ShareMenuBinding>inflateInternal(inflater, R.layout.fragment_share_menu, null, false, component);
  }

  public static ShareMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMenuBinding bind(View view, Object component) {
    // The view must be the root of a fragment_share_menu layout for this cast to succeed.
    return (ShareMenuBinding)bind(component, view, R.layout.fragment_share_menu);
  }
}

/*
 * Abstract binding for the fragment_list_base layout that exposes its views as public final
 * fields: a header-and-footer recycler view, the root constraint layout, a swipe-refresh container
 * and two view-stub proxies. The constructor only stores the views it is handed, and the concrete
 * subclass finds them in the inflated tree. Every static inflate and bind overload resolves to
 * ViewDataBinding with R.layout.fragment_list_base, and the shorter forms supply DataBindingUtil's
 * default component.
 */
package com.midenia.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;
import com.midenia.framework.R;

public abstract class FragmentListBaseBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndFooterRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The proxy wraps a stub so code can reach the view or nested binding created when the stub is
   * inflated; until then getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy cardViewStub;

  @NonNull
  public final ViewStubProxy emptyViewStub;

  protected FragmentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderAndFooterRecyclerView recyclerView, ConstraintLayout rootLayout,
      SwipeRefreshLayout swipeRefreshLayout, ViewStubProxy cardViewStub,
      ViewStubProxy emptyViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.cardViewStub = cardViewStub;
    this.emptyViewStub = emptyViewStub;
  }

  public static FragmentListBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new view is added to root; root still supplies layout
    // parameters either way.
    return ViewDataBinding.<FragmentListBaseBinding>inflateInternal(inflater, R.layout.fragment_list_base, root, attachToRoot, component);
  }

  public static FragmentListBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBaseBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentListBaseBinding>inflateInternal(inflater, R.layout.fragment_list_base, null, false, component);
  }

  public static FragmentListBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBaseBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_list_base.
    return (FragmentListBaseBinding)bind(component, view, R.layout.fragment_list_base);
  }
}

/*
 * Gives typed access to the subscription entrance layout: a RecyclerView and two TextViews, with
 * no bindable values, so callers fill and wire these views themselves. The inflate methods create
 * the views and binding from layout_my_sub_entrance. The bind methods wrap views already inflated
 * from it. The overloads without a component use the default component from DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;

public abstract class MySubEntranceBinding extends ViewDataBinding {
  /**
   * A direct reference to the list view; the binding never sets an adapter or data on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSub;

  /**
   * The three views are handed in already located by the subclass.
   */
  protected MySubEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvAll, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvSub = tvSub;
  }

  @NonNull
  public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is also added
    // under it.
    return ViewDataBinding.<MySubEntranceBinding>inflateInternal(inflater, R.layout.layout_my_sub_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given container layout params.
    return ViewDataBinding.<MySubEntranceBinding>inflateInternal(inflater, R.layout.layout_my_sub_entrance, null, false, component);
  }

  public static MySubEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySubEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_my_sub_entrance, because that layout id picks
    // the binding that is cast here.
    return (MySubEntranceBinding)bind(component, view, R.layout.layout_my_sub_entrance);
  }
}

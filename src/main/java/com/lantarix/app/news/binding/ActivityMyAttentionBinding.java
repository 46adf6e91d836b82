/*
 * Abstract binding for the activity_my_attention layout. It exposes the back button, tab layout
 * and view pager as final fields and offers static factories that inflate or bind the layout. Each
 * inflate overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload calls ViewDataBinding.inflateInternal with the layout id, and
 * bindView likewise ends in ViewDataBinding.bind with the same id. A subclass resolves the views
 * and hands them to the protected constructor.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lantarix.app.news.R;
import com.lantarix.news.view.tablayout.DachshundTabLayout;

public abstract class ActivityMyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDiscussMainBack;

  @NonNull
  public final DachshundTabLayout tabsAttentionMain;

  @NonNull
  public final ViewPager vpListAttention;

  /**
   * Stores the views the subclass has already resolved from the inflated tree. The fields are
   * final, so they point at the same views for the binding's whole life.
   */
  protected ActivityMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDiscussMainBack, DachshundTabLayout tabsAttentionMain,
      ViewPager vpListAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscussMainBack = btnDiscussMainBack;
    this.tabsAttentionMain = tabsAttentionMain;
    this.vpListAttention = vpListAttention;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false builds the tree detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, null, false, component);
  }

  public static ActivityMyAttentionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttentionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for activity_my_attention.
    return (ActivityMyAttentionBinding)bind(component, view, R.layout.activity_my_attention);
  }
}

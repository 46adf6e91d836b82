/*
 * Abstract data-binding class for the fragment_search_main layout that exposes its tab layout,
 * pager and divider view as final fields. Its static inflate and bind methods create or attach a
 * concrete subclass through ViewDataBinding, using the default binding component unless one is
 * passed.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lantarix.app.news.R;
import com.lantarix.news.view.tablayout.DachshundTabLayout;

public abstract class SearchMainBinding extends ViewDataBinding {
  public final View lineView;

  public final DachshundTabLayout tabLayout;

  public final ViewPager viewPager;

  protected SearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, DachshundTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static SearchMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent supplies layout parameters but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchMainBinding>inflateInternal(inflater, R.layout.fragment_search_main, root, attachToRoot, component);
  }

  public static SearchMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the root view is inflated without a parent's layout parameters.
    return ViewDataBinding.<SearchMainBinding>inflateInternal(inflater, R.layout.fragment_search_main, null, false, component);
  }

  public static SearchMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMainBinding bind(View view, Object component) {
    // The view must be the root of a fragment_search_main layout, because the returned binding is
    // cast to this type.
    return (SearchMainBinding)bind(component, view, R.layout.fragment_search_main);
  }
}

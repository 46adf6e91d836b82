/*
 * Abstract binding for the activity_search layout. It exposes the search bar and a fragment
 * container, and holds a bindable SearchHomeViewModel2. Instances come only from the static
 * factories. The short overloads supply the default binding component and forward to the
 * deprecated ones, which pass R.layout.activity_search to inflateInternal or bind.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lantarix.app.news.R;
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2;
import com.lantarix.news.view.SearchBar;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Read by getViewModel; null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected SearchHomeViewModel2 mViewModel;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, SearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.searchBar = searchBar;
  }

  /**
   * Implemented by SearchBindingImpl, whose version only stores the reference.
   */
  public abstract void setViewModel(@Nullable SearchHomeViewModel2 viewModel);

  @Nullable
  public SearchHomeViewModel2 getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated without a parent, so it gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  @NonNull
  public static SearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind picks the binding class from the layout id; the view must come
    // from activity_search.
    return (SearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}

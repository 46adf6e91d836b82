/*
 * Gives typed access to the word text view of the item_hot_search_key layout and holds the
 * bindable SearchKey. Its inflate and bind factories either build that layout or attach to a view
 * already built from it. The overloads that take no component pass DataBindingUtil's default
 * component to their deprecated counterparts. Setting the key is abstract, so the subclass decides
 * how a new value schedules a rebind.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.SearchKey;

public abstract class SearchKeyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView wordView;

  /**
   * Only the subclass's setSearchKey writes this field, while getSearchKey returns it as is, even
   * before any rebind has run.
   */
  @Bindable
  protected SearchKey mSearchKey;

  protected SearchKeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordView = wordView;
  }

  public abstract void setSearchKey(@Nullable SearchKey searchKey);

  @Nullable
  public SearchKey getSearchKey() {
    return mSearchKey;
  }

  @NonNull
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<SearchKeyItemBinding>inflateInternal(inflater, R.layout.item_hot_search_key, root, attachToRoot, component);
  }

  @NonNull
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<SearchKeyItemBinding>inflateInternal(inflater, R.layout.item_hot_search_key, null, false, component);
  }

  public static SearchKeyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchKeyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to SearchKeyItemBinding, so the view must have been built from the
    // item_hot_search_key layout.
    return (SearchKeyItemBinding)bind(component, view, R.layout.item_hot_search_key);
  }
}

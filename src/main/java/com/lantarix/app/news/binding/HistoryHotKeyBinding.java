/*
 * Abstract binding for the history and hot keyword item. It has one TextView reference, a bindable
 * SearchKey, and static factories that inflate item_history_hot_key or bind a view already
 * inflated from it. HistoryHotKeyBindingImpl implements setSearchKey and writes the key's word
 * into the TextView.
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

public abstract class HistoryHotKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView mKeyword;

  /**
   * Written by HistoryHotKeyBindingImpl.setSearchKey before it marks the binding dirty. It stays
   * null until that call, and getSearchKey returns it as stored.
   */
  @Bindable
  protected SearchKey mSearchKey;

  protected HistoryHotKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    // For this layout the keyword TextView is also the root view; the Impl passes it from slot 0.
    this.mKeyword = mKeyword;
  }

  public abstract void setSearchKey(@Nullable SearchKey SearchKey);

  @Nullable
  public SearchKey getSearchKey() {
    return mSearchKey;
  }

  @NonNull
  public static HistoryHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HistoryHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_hot_key and lets inflateInternal create the concrete binding
    // registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_hot_key, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static HistoryHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_hot_key, null, false, component);
  }

  @NonNull
  public static HistoryHotKeyBinding bindView(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  @NonNull
  public static HistoryHotKeyBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from item_history_hot_key.
    return (HistoryHotKeyBinding)bind(component, view, R.layout.item_history_hot_key);
  }
}

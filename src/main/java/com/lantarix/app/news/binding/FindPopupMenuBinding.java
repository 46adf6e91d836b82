package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

/**
 * Holder for a popup menu row with an icon and a text. It declares no bindable variable, so
 * callers set both views directly.
 */
public abstract class FindPopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mContent;

  /**
   * Views are matched by position: the icon first, then the content text.
   */
  protected FindPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIcon, TextView mContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIcon = mIcon;
    this.mContent = mContent;
  }

  @NonNull
  public static FindPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FindPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads item_find_popu_menu. When attachToRoot is true, the row is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_find_popu_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FindPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FindPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_find_popu_menu, null, false, component);
  }

  @NonNull
  public static FindPopupMenuBinding bindView(@NonNull View view) {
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
  public static FindPopupMenuBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for this view is not a FindPopupMenuBinding.
    return (FindPopupMenuBinding)bind(component, view, R.layout.item_find_popu_menu);
  }
}

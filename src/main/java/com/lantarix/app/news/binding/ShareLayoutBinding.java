/*
 * Gives typed access to the platform icon and platform label of the item_share_layout layout. The
 * layout declares no variables, so the binding carries views only and callers set their content
 * directly. inflate creates the layout and its concrete binding, and bind wraps a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component.
 */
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

public abstract class ShareLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding always supplies this view and platformText from the mapped bindings
   * array, which is why both are marked non-null.
   */
  @NonNull
  public final ImageView platformIcon;

  @NonNull
  public final TextView platformText;

  protected ShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView platformIcon, TextView platformText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platformIcon = platformIcon;
    this.platformText = platformText;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ShareLayoutBinding>inflateInternal(inflater, R.layout.item_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters.
    return ViewDataBinding.<ShareLayoutBinding>inflateInternal(inflater, R.layout.item_share_layout, null, false, component);
  }

  public static ShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_share_layout layout for the cast to hold.
    return (ShareLayoutBinding)bind(component, view, R.layout.item_share_layout);
  }
}

/*
 * Gives typed access to the single-image post item layout: its one ImageView plus two bindable
 * values, a URL string and a Drawable, whose setters a subclass supplies. The inflate methods
 * create the layout's views together with their binding. The bind methods attach a binding to
 * views already inflated from this layout. Overloads without a component pass the default
 * component from DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class ItemPostImageSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the last value given to setUrl, and getUrl returns it unchanged; it stays null until a
   * setter runs.
   */
  @Bindable
  protected String mUrl;

  @Bindable
  protected Drawable mImage;

  protected ItemPostImageSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on a
   * later binding pass rather than inside this call.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  @NonNull
  public static ItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ItemPostImageSingleBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<ItemPostImageSingleBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single, null, false, component);
  }

  public static ItemPostImageSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_post_image_single, because that layout id decides which
    // binding is built and then cast here.
    return (ItemPostImageSingleBinding)bind(component, view, R.layout.layout_item_post_image_single);
  }
}

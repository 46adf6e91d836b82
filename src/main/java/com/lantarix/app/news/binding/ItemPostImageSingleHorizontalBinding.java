/*
 * Gives typed access to the horizontal single-image post item layout: one ImageView plus two
 * bindable values, a URL string and a Drawable, whose setters a subclass implements. The inflate
 * methods create the views and binding from layout_item_post_image_single_horizontal. The bind
 * methods wrap views already inflated from it. Overloads without a component use the default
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

public abstract class ItemPostImageSingleHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Last value passed to setUrl; getUrl returns it as stored, and it is null before any setter
   * call.
   */
  @Bindable
  protected String mUrl;

  /**
   * Last drawable passed to setImage; it is read at the next binding pass, together with mUrl.
   */
  @Bindable
  protected Drawable mImage;

  protected ItemPostImageSingleHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations record the value and request a rebind, so the views update on a later binding
   * pass and not during this call.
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
  public static ItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ItemPostImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied and the view is not attached.
    return ViewDataBinding.<ItemPostImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_horizontal, null, false, component);
  }

  public static ItemPostImageSingleHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageSingleHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only views inflated from the horizontal layout fit here, since the layout id selects the
    // binding that is cast.
    return (ItemPostImageSingleHorizontalBinding)bind(component, view, R.layout.layout_item_post_image_single_horizontal);
  }
}

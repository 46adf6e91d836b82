/*
 * Gives typed access to the long single-image post item layout: an ImageView and a TextView, plus
 * two bindable values, a URL string and a Drawable, whose setters a subclass provides. The inflate
 * methods build the views and binding from layout_item_post_image_single_long. The bind methods
 * wrap views already inflated from it. The overloads without a component take the default
 * component from DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class ItemPostImageSingleLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * A plain view reference taken from the layout; none of the bound values write to it, so callers
   * set its content directly.
   */
  @NonNull
  public final TextView flagView;

  /**
   * Holds whatever setUrl last received; getUrl hands it back, and it is null until set.
   */
  @Bindable
  protected String mUrl;

  @Bindable
  protected Drawable mImage;

  protected ItemPostImageSingleLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView flagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.flagView = flagView;
  }

  /**
   * Implementations keep the value, flag it dirty and request a rebind, so the views catch up on a
   * later binding pass.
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
  public static ItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the view is
    // also added under root.
    return ViewDataBinding.<ItemPostImageSingleLongBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_long, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is left unattached with no container layout params.
    return ViewDataBinding.<ItemPostImageSingleLongBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_long, null, false, component);
  }

  public static ItemPostImageSingleLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageSingleLongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the long item layout, whose id chooses the binding that is cast
    // here.
    return (ItemPostImageSingleLongBinding)bind(component, view, R.layout.layout_item_post_image_single_long);
  }
}

/*
 * Declares the views and the bound Post for a feed item made of one image, a flag text and two
 * included sub-layouts, plus static helpers that inflate item_sns_post_image_single_long or attach
 * to a view of it. The included top and bottom parts are exposed as bindings of their own, so
 * callers reach their views through those objects. Storing a Post and refreshing the views is left
 * to the concrete setPost.
 */
package com.lantarix.app.news.binding;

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
import com.lantarix.news.model.sns.Post;

public abstract class ItemSnsPostImageSingleLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView singleImage;

  /**
   * A binding for an included layout rather than a plain view; the implementing class passes its
   * Post on to it in executeBindings.
   */
  @NonNull
  public final PostBottomBinding bottomLayout;

  @NonNull
  public final ItemPostTopBinding topLayout;

  @NonNull
  public final TextView flagText;

  /**
   * Null until setPost stores a value; getPost returns it unchanged.
   */
  @Bindable
  protected Post mPost;

  protected ItemSnsPostImageSingleLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView singleImage, PostBottomBinding bottomLayout,
      ItemPostTopBinding topLayout, TextView flagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleImage = singleImage;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.flagText = flagText;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static ItemSnsPostImageSingleLongBinding inflateBinding(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostImageSingleLongBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both use the same
    // layout id.
    return ViewDataBinding.<ItemSnsPostImageSingleLongBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single_long, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnsPostImageSingleLongBinding inflateBinding(
      @NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostImageSingleLongBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a parent itself.
    return ViewDataBinding.<ItemSnsPostImageSingleLongBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single_long, null, false, component);
  }

  public static ItemSnsPostImageSingleLongBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsPostImageSingleLongBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_sns_post_image_single_long.
    return (ItemSnsPostImageSingleLongBinding)bind(component, view, R.layout.item_sns_post_image_single_long);
  }
}

/*
 * Gives typed access to the single horizontal image forwarded-post layout. It exposes the layout's
 * image, content view, forwarded container and included top and bottom bindings as final fields,
 * and holds the bindable post, which a subclass turns into view updates through setPost. Every
 * static inflate and bindView overload ends in a base-class helper given this same layout
 * resource, so the overloads differ only in parent, attach flag and binding component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

public abstract class PostForwardedImageSingleHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final PostBottomBinding postBottom;

  @NonNull
  public final ConstraintLayout forwardedLayout;

  @NonNull
  public final ItemPostTopBinding postTop;

  @NonNull
  public final PostContentView content;

  /**
   * Read through getPost. The shown subclass writes it in setPost, which also marks it dirty and
   * schedules a rebind, so assigning the field alone would not refresh the views.
   */
  @Bindable
  protected Post post;

  /**
   * The local field count tells the base class how many sub-objects it tracks; the shown
   * implementation passes 2, one for each included binding.
   */
  protected PostForwardedImageSingleHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, PostBottomBinding postBottom,
      ConstraintLayout forwardedLayout, ItemPostTopBinding postTop, PostContentView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.postBottom = postBottom;
    this.forwardedLayout = forwardedLayout;
    this.postTop = postTop;
    this.content = content;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return post;
  }

  /**
   * Supplies the default binding component registered with DataBindingUtil, then takes the same
   * path as the overload below.
   */
  @NonNull
  public static PostForwardedImageSingleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedImageSingleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding built for the layout's root view.
    return ViewDataBinding.<PostForwardedImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_horitontal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostForwardedImageSingleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout params are not resolved against any container, so the
    // caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedImageSingleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PostForwardedImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_horitontal, null, false, bindingComponent);
  }

  @NonNull
  public static PostForwardedImageSingleHorizontalBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedImageSingleHorizontalBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind picks the binding class by layout id; the cast assumes the view was inflated from this
    // layout.
    return (PostForwardedImageSingleHorizontalBinding)bind(bindingComponent, view, R.layout.item_sns_post_forwarded_image_single_horitontal);
  }
}

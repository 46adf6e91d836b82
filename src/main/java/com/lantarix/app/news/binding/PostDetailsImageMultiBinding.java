/*
 * Declares the view handles and the bindable Post.Content for the three-image post layout
 * R.layout.layout_post_details_image_multi, with the images set between a start and an end
 * guideline. Subclasses supply setContent, and the getter returns the last stored content. Every
 * inflate and bind factory resolves to that one layout id. The deprecated overloads differ only in
 * taking an explicit binding component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;

public abstract class PostDetailsImageMultiBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Stored by the subclass's setContent; it is null until first set.
   */
  @Bindable
  protected Post.Content content;

  /**
   * The views arrive already resolved from the inflated layout; this constructor only stores them
   * and passes the local field count to ViewDataBinding.
   */
  protected PostDetailsImageMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.endGuideline = endGuideline;
  }

  public abstract void setContent(@Nullable Post.Content content);

  @Nullable
  public Post.Content getContent() {
    return this.content;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PostDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostDetailsImageMultiBinding)ViewDataBinding.<PostDetailsImageMultiBinding>inflateInternal(inflater, R.layout.layout_post_details_image_multi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is detached.
   */
  @NonNull
  public static PostDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostDetailsImageMultiBinding)ViewDataBinding.<PostDetailsImageMultiBinding>inflateInternal(inflater, R.layout.layout_post_details_image_multi, null, false, component);
  }

  /**
   * Binds an existing view inflated from layout_post_details_image_multi rather than inflating a
   * new one.
   */
  public static PostDetailsImageMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsImageMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailsImageMultiBinding)bind(component, view, R.layout.layout_post_details_image_multi);
  }
}

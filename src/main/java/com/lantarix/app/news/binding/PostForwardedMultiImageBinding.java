/*
 * Declares the view handles and the inflate and bind entry points for the forwarded-post layout
 * with three image slots. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_sns_post_forwarded_image_multi, and each bind overload ends in the base bind, and
 * their results are cast to this type. The constructor fills the public final fields once from
 * views the subclass has already mapped. The subclass implements setPost, and mPost holds the post
 * it binds from.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

public abstract class PostForwardedMultiImageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final PostBottomBinding layoutPostBottom;

  @NonNull
  public final ConstraintLayout layoutPostForwarded;

  @NonNull
  public final ItemPostTopBinding layoutPostTop;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final PostContentView contentView;

  @Bindable
  protected Post mPost;

  protected PostForwardedMultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideEnd, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      PostBottomBinding layoutPostBottom, ConstraintLayout layoutPostForwarded,
      ItemPostTopBinding layoutPostTop, Guideline guideStart, PostContentView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutPostBottom = layoutPostBottom;
    this.layoutPostForwarded = layoutPostForwarded;
    this.layoutPostTop = layoutPostTop;
    this.guideStart = guideStart;
    this.contentView = contentView;
  }

  /**
   * Implementations must store the post, mark it dirty and request a rebind; a null post is
   * allowed and leaves every derived value null.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static PostForwardedMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload behaves like the
    // deprecated four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed here is the one whose binding class extends this
    // type.
    return (PostForwardedMultiImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_multi, root, attachToRoot, component);
  }

  @NonNull
  public static PostForwardedMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false for attachToRoot, so the returned root has no parent
    // until the caller adds it.
    return (PostForwardedMultiImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_multi, null, false, component);
  }

  public static PostForwardedMultiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostForwardedMultiImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base bind with this layout id on a view that already exists, instead of inflating a
    // new one.
    return (PostForwardedMultiImageBinding)bind(component, view, R.layout.item_sns_post_forwarded_image_multi);
  }
}

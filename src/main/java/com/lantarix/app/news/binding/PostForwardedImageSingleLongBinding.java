/*
 * Gives typed access to the single long image forwarded-post layout. It holds final references to
 * the image, content view, forwarded container and the two included bindings, plus the bindable
 * post that a subclass applies through setPost. All inflate and bindView overloads reach the
 * base-class helpers with this layout's resource id, with the default binding component filled in
 * when the caller gives none.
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

public abstract class PostForwardedImageSingleLongBinding extends ViewDataBinding {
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
   * The shown subclass writes this field in setPost, which also sets a dirty bit and requests a
   * rebind; writing the field directly leaves the views unchanged.
   */
  @Bindable
  protected Post post;

  /**
   * The shown implementation passes a local field count of 2, one for each included binding; the
   * view arguments are stored as given.
   */
  protected PostForwardedImageSingleLongBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static PostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding
    // created for the layout's root view.
    return ViewDataBinding.<PostForwardedImageSingleLongBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_long, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned root view is detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PostForwardedImageSingleLongBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_long, null, false, bindingComponent);
  }

  @NonNull
  public static PostForwardedImageSingleLongBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedImageSingleLongBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for the view; the cast assumes that view
    // came from this layout.
    return (PostForwardedImageSingleLongBinding)bind(bindingComponent, view, R.layout.item_sns_post_forwarded_image_single_long);
  }
}

/*
 * Gives typed access to the multi-image post layout: three image views, the included top and
 * bottom bindings, and the bindable post a subclass applies through setPost. All inflate and
 * bindView overloads reach the base-class helpers with this layout's resource id, using the
 * default binding component when none is given.
 */
package com.lantarix.app.news.binding;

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
import com.lantarix.news.model.sns.Post;

public abstract class PostImageMultiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final PostBottomBinding postBottom;

  @NonNull
  public final ItemPostTopBinding postTop;

  /**
   * Read through getPost; a subclass's setPost is the path that should also schedule a rebind.
   */
  @Bindable
  protected Post post;

  /**
   * The local field count tells the base class how many tracked sub-objects to expect; the view
   * arguments are stored unchanged.
   */
  protected PostImageMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, PostBottomBinding postBottom,
      ItemPostTopBinding postTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.postBottom = postBottom;
    this.postTop = postTop;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return post;
  }

  @NonNull
  public static PostImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the layout's root.
    return ViewDataBinding.<PostImageMultiBinding>inflateInternal(inflater, R.layout.item_sns_post_image_multi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view stays detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PostImageMultiBinding>inflateInternal(inflater, R.layout.item_sns_post_image_multi, null, false, bindingComponent);
  }

  @NonNull
  public static PostImageMultiBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageMultiBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the multi-image layout.
    return (PostImageMultiBinding)bind(bindingComponent, view, R.layout.item_sns_post_image_multi);
  }
}

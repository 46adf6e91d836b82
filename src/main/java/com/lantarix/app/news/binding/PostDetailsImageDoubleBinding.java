/*
 * Declares the view handles and the single bindable Post.Content for the two-image post layout
 * R.layout.layout_post_details_image_double. Every inflate and bind factory resolves to that
 * layout. PostDetailsImageDoubleBindingImpl maps the views and implements setContent. It shows or
 * hides the two images and the whole row based on the content's image list.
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

public abstract class PostDetailsImageDoubleBinding extends ViewDataBinding {
  /**
   * The guidelines are found by view id (R.id.start and R.id.end in the Impl), while the images
   * and the root are found through binding tags.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The Impl also reads this at click time, so a tap uses whatever content is current when it
   * happens; a null value makes taps do nothing.
   */
  @Bindable
  protected Post.Content content;

  protected PostDetailsImageDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, ImageView firstImage, ImageView secondImage,
      Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.endGuideline = endGuideline;
  }

  public abstract void setContent(@Nullable Post.Content content);

  @Nullable
  public Post.Content getContent() {
    return this.content;
  }

  /**
   * When attachToRoot is true the layout is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static PostDetailsImageDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailsImageDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostDetailsImageDoubleBinding)ViewDataBinding.<PostDetailsImageDoubleBinding>inflateInternal(inflater, R.layout.layout_post_details_image_double, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailsImageDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailsImageDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostDetailsImageDoubleBinding)ViewDataBinding.<PostDetailsImageDoubleBinding>inflateInternal(inflater, R.layout.layout_post_details_image_double, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_post_details_image_double, using the default
   * component.
   */
  public static PostDetailsImageDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsImageDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailsImageDoubleBinding)bind(component, view, R.layout.layout_post_details_image_double);
  }
}

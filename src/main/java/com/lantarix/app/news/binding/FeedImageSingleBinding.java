/*
 * Declares the binding for the single-image feed item layout: two included sub-bindings, one image
 * view and the bound Feed. All four inflate overloads resolve to inflateInternal with
 * item_subion_image_single, and those without a component use DataBindingUtil's default. Both bind
 * overloads cast the binding that ViewDataBinding.bind builds for that layout. Updating the views
 * from the feed is left to a subclass through the abstract setFeed.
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
import com.lantarix.news.model.Feed;

public abstract class FeedImageSingleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRecommendTopBinding includedTop;

  @NonNull
  public final NewsLayoutExtraBinding includedExtra;

  @NonNull
  public final ImageView imageView;

  /**
   * Set by a subclass's setFeed and returned unchanged by getFeed, so it stays null until a feed
   * is bound.
   */
  @Bindable
  protected Feed mFeed;

  protected FeedImageSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecommendTopBinding includedTop, NewsLayoutExtraBinding includedExtra,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTop = includedTop;
    this.includedExtra = includedExtra;
    this.imageView = imageView;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static FeedImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedImageSingleBinding>inflateInternal(inflater, R.layout.item_subion_image_single, root, attachToRoot, component);
  }

  @NonNull
  public static FeedImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply and the caller
    // must add the view.
    return ViewDataBinding.<FeedImageSingleBinding>inflateInternal(inflater, R.layout.item_subion_image_single, null, false, component);
  }

  public static FeedImageSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedImageSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by layout id, and the cast assumes item_subion_image_single maps to
    // this class.
    return (FeedImageSingleBinding)bind(component, view, R.layout.item_subion_image_single);
  }
}

/*
 * Declares the binding for the multi-image feed item layout. It holds two included sub-bindings,
 * three image views and the bound Feed, and it offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with item_subion_image_multi. Both bind overloads cast
 * the binding that ViewDataBinding.bind builds for that layout. A subclass supplies setFeed and
 * does the actual view updates.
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

public abstract class FeedImageMultiBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRecommendTopBinding includedTop;

  @NonNull
  public final NewsLayoutExtraBinding includedExtra;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Written by the subclass's setFeed and read back by getFeed and by the subclass when it
   * rebinds, so it is null until a feed is set.
   */
  @Bindable
  protected Feed mFeed;

  protected FeedImageMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecommendTopBinding includedTop, NewsLayoutExtraBinding includedExtra,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTop = includedTop;
    this.includedExtra = includedExtra;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static FeedImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fetch DataBindingUtil's default component and delegate to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedImageMultiBinding>inflateInternal(inflater, R.layout.item_subion_image_multi, root, attachToRoot, component);
  }

  @NonNull
  public static FeedImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached (null root, attachToRoot false), so the
    // caller must add the root view itself.
    return ViewDataBinding.<FeedImageMultiBinding>inflateInternal(inflater, R.layout.item_subion_image_multi, null, false, component);
  }

  public static FeedImageMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedImageMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by layout id, and the cast assumes item_subion_image_multi maps to
    // this class.
    return (FeedImageMultiBinding)bind(component, view, R.layout.item_subion_image_multi);
  }
}

/*
 * Declares the flash-news item binding: a share button, an expand text, an avatar, and content,
 * source and subscription-name texts, plus the bound Feed. All inflate overloads end in
 * inflateInternal with item_subion_flash_news. When no parent is given they use a null root and no
 * attachment. The bind overloads cast the binding built for that layout. The abstract setFeed is
 * where a subclass stores the feed and schedules its views to update.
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
import com.lantarix.news.model.Feed;

public abstract class FlashNewsBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView subscriptionNameText;

  /**
   * Holds the last feed passed to setFeed; getFeed returns it as it is, and it is null before any
   * feed is set.
   */
  @Bindable
  protected Feed mFeed;

  protected FlashNewsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareButton, TextView expandText, ImageView avatarImage, TextView contentText,
      TextView sourceText, TextView subscriptionNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.expandText = expandText;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.sourceText = sourceText;
    this.subscriptionNameText = subscriptionNameText;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static FlashNewsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fetch DataBindingUtil's default component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashNewsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlashNewsBinding2>inflateInternal(inflater, R.layout.item_subion_flash_news, root, attachToRoot, component);
  }

  @NonNull
  public static FlashNewsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashNewsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached; the caller adds it.
    return ViewDataBinding.<FlashNewsBinding2>inflateInternal(inflater, R.layout.item_subion_flash_news, null, false, component);
  }

  public static FlashNewsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashNewsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by layout id, and the cast assumes item_subion_flash_news maps to
    // this class.
    return (FlashNewsBinding2)bind(component, view, R.layout.item_subion_flash_news);
  }
}

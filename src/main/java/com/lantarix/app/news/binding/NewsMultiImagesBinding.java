/*
 * Declares the binding for item_news_multi_images: three image views, an AlignTextView for the
 * content and a nested NewsLayoutExtraBinding for the included extra row. The nested binding is
 * passed in at construction, so the row's views are reached through extraLayout. Each static
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id; setNews is left
 * abstract and getNews returns the stored field.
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
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class NewsMultiImagesBinding extends ViewDataBinding {
  @NonNull
  public final NewsLayoutExtraBinding extraLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final AlignTextView contentText;

  /**
   * Written only by setNews in a subclass; null until then.
   */
  @Bindable
  protected News mNews;

  protected NewsMultiImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsLayoutExtraBinding extraLayout, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, AlignTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraLayout = extraLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.contentText = contentText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsMultiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMultiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NewsMultiImagesBinding>inflateInternal(inflater, R.layout.item_news_multi_images, root, attachToRoot, component);
  }

  @NonNull
  public static NewsMultiImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMultiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsMultiImagesBinding>inflateInternal(inflater, R.layout.item_news_multi_images, null, false, component);
  }

  @NonNull
  public static NewsMultiImagesBinding inflate(@NonNull View view) {
    // Binds an existing view instead of inflating one; the cast in bindView assumes it came from
    // item_news_multi_images.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMultiImagesBinding bindView(@NonNull View view, @Nullable Object component) {
    return (NewsMultiImagesBinding)bind(component, view, R.layout.item_news_multi_images);
  }
}

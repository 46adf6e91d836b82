/*
 * Declares the binding for item_news_single_image: one image view, an AlignTextView for the
 * content, a Guideline and a nested NewsLayoutExtraBinding for the included extra row. The nested
 * binding is passed in at construction, so the row's views are reached through extraLayout. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout id; setNews is
 * abstract and getNews returns the stored field.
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
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class NewsSingleImageBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * Child binding of the included row; NewsSingleImageBindingImpl registers it as contained and
   * pushes the same News into it on each bind.
   */
  @NonNull
  public final NewsLayoutExtraBinding extraLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AlignTextView contentText;

  /**
   * Written only by a subclass's setNews; null until then.
   */
  @Bindable
  protected News mNews;

  protected NewsSingleImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, NewsLayoutExtraBinding extraLayout, ImageView image,
      AlignTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.extraLayout = extraLayout;
    this.image = image;
    this.contentText = contentText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsSingleImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NewsSingleImageBinding2>inflateInternal(inflater, R.layout.item_news_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSingleImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsSingleImageBinding2>inflateInternal(inflater, R.layout.item_news_single_image, null, false, component);
  }

  @NonNull
  public static NewsSingleImageBinding2 inflate(@NonNull View view) {
    // Binds an existing view instead of inflating one; the cast in bindView assumes it came from
    // item_news_single_image.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleImageBinding2 bindView(@NonNull View view, @Nullable Object component) {
    return (NewsSingleImageBinding2)bind(component, view, R.layout.item_news_single_image);
  }
}

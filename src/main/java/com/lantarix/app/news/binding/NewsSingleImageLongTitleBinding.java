/*
 * Declares the binding for item_news_single_image_long_title: one image view, an AlignTextView for
 * the content, a Barrier and a nested NewsLayoutExtraBinding for the included extra row. The
 * nested binding arrives through the constructor, so the row's views are reached through
 * extraLayout. Each static factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id; setNews is abstract and getNews returns the stored field.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class NewsSingleImageLongTitleBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * Child binding of the included row; it is final and non-null, set once in the constructor.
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

  protected NewsSingleImageLongTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, NewsLayoutExtraBinding extraLayout, ImageView image,
      AlignTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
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
  public static NewsSingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NewsSingleImageLongTitleBinding>inflateInternal(inflater, R.layout.item_news_single_image_long_title, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<NewsSingleImageLongTitleBinding>inflateInternal(inflater, R.layout.item_news_single_image_long_title, null, false, component);
  }

  @NonNull
  public static NewsSingleImageLongTitleBinding inflate(@NonNull View view) {
    // Binds an existing view instead of inflating one; the cast in bindView assumes it came from
    // item_news_single_image_long_title.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleImageLongTitleBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (NewsSingleImageLongTitleBinding)bind(component, view, R.layout.item_news_single_image_long_title);
  }
}

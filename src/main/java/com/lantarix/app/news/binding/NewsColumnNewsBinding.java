/*
 * Defines the abstract binding for the item_news_column_news layout. It exposes the included
 * extra-layout binding, a single ImageView and an AlignTextView, and holds one bindable News
 * variable. Setting the News is left abstract: NewsColumnPicBindingImpl in this package stores the
 * value in mNews and schedules a rebind, and getNews only reads the field back. The static inflate
 * and bind overloads come in pairs, and the short form of each supplies DataBindingUtil's default
 * component.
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

public abstract class NewsColumnNewsBinding extends ViewDataBinding {
  @NonNull
  public final NewsLayoutExtraBinding extraLayout;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final AlignTextView contentText;

  /**
   * Protected so the concrete subclass can read it during its binding pass. It stays null until
   * setNews runs, so getNews returns null on a fresh binding.
   */
  @Bindable
  protected News mNews;

  protected NewsColumnNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsLayoutExtraBinding extraLayout, ImageView singleImage, AlignTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraLayout = extraLayout;
    this.singleImage = singleImage;
    this.contentText = contentText;
  }

  /**
   * In the subclass in this package, this only records the value and requests a rebind. The views
   * change on the next binding pass, not during this call.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsColumnNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<NewsColumnNewsBinding>inflateInternal(inflater, R.layout.item_news_column_news, null, false, component);
  }

  @NonNull
  public static NewsColumnNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so all parent-aware
    // inflation shares one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsColumnNewsBinding>inflateInternal(inflater, R.layout.item_news_column_news, root, attachToRoot, component);
  }

  public static NewsColumnNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsColumnNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_news_column_news, and casts the result to this
    // type.
    return (NewsColumnNewsBinding)bind(component, view, R.layout.item_news_column_news);
  }
}

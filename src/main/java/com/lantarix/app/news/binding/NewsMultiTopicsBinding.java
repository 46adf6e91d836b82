/*
 * Declares the binding for item_news_mulit_topics, which holds a RecyclerView and two text views,
 * together with a nullable News variable. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, so callers get the concrete
 * subclass those calls create. setNews is abstract, and getNews returns whatever the subclass last
 * stored.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public abstract class NewsMultiTopicsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  /**
   * Written only by a subclass's setNews; null until then.
   */
  @Bindable
  protected News mNews;

  protected NewsMultiTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsMultiTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMultiTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NewsMultiTopicsBinding>inflateInternal(inflater, R.layout.item_news_mulit_topics, root, attachToRoot, component);
  }

  @NonNull
  public static NewsMultiTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMultiTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<NewsMultiTopicsBinding>inflateInternal(inflater, R.layout.item_news_mulit_topics, null, false, component);
  }

  @NonNull
  public static NewsMultiTopicsBinding inflate(@NonNull View view) {
    // Binds an existing view instead of inflating one; the cast in bindView assumes it came from
    // item_news_mulit_topics.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMultiTopicsBinding bindView(@NonNull View view, @Nullable Object component) {
    return (NewsMultiTopicsBinding)bind(component, view, R.layout.item_news_mulit_topics);
  }
}

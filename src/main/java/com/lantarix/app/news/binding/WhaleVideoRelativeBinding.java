/*
 * Holds the cover image and the title and source text views of the item_whale_video_relative
 * layout, along with one bindable News value. The static inflate and bind methods pass the layout
 * id to ViewDataBinding and return the binding it creates. A subclass implements setNews, and
 * getNews reads the value back from mNews.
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
import com.lantarix.news.model.News;

public abstract class WhaleVideoRelativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView sourceView;

  /**
   * Stays null until setNews runs; getNews returns it as stored.
   */
  @Bindable
  protected News mNews;

  protected WhaleVideoRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleView, TextView sourceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.sourceView = sourceView;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true; the
   * default DataBindingComponent is used.
   */
  @NonNull
  public static WhaleVideoRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; every inflate path ends in inflateInternal with the same layout
   * id.
   */
  @NonNull
  @Deprecated
  public static WhaleVideoRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WhaleVideoRelativeBinding)ViewDataBinding.<WhaleVideoRelativeBinding>inflateInternal(inflater, R.layout.item_whale_video_relative, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout parameters.
   */
  @NonNull
  public static WhaleVideoRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhaleVideoRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WhaleVideoRelativeBinding)ViewDataBinding.<WhaleVideoRelativeBinding>inflateInternal(inflater, R.layout.item_whale_video_relative, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_whale_video_relative instead of inflating one.
   */
  public static WhaleVideoRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhaleVideoRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhaleVideoRelativeBinding)bind(component, view, R.layout.item_whale_video_relative);
  }
}

/*
 * Abstract binding for the item_topic_top_rv_video layout. It holds the host icon, cover image,
 * headline, subtitle and read-count views plus the bindable News variable. The static inflate and
 * bind factories all pass R.layout.item_topic_top_rv_video to ViewDataBinding's inflateInternal or
 * bind, which chooses the concrete subclass. Overloads without a component argument use
 * DataBindingUtil's default component. setNews is implemented by the subclass, which marks the
 * binding dirty.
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

public abstract class ItemTopicTopRvVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hostIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView readCount;

  /**
   * Read by getNews and by the subclass's executeBindings, and set only through setNews.
   */
  @Bindable
  protected News mNews;

  protected ItemTopicTopRvVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hostIcon, ImageView coverImage, TextView headline, TextView subtitle,
      TextView readCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostIcon = hostIcon;
    this.coverImage = coverImage;
    this.headline = headline;
    this.subtitle = subtitle;
    this.readCount = readCount;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemTopicTopRvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTopRvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the row is added
    // to root.
    return ViewDataBinding.<ItemTopicTopRvVideoBinding>inflateInternal(inflater, R.layout.item_topic_top_rv_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicTopRvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTopRvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, layout params from the row's root element are not applied.
    return ViewDataBinding.<ItemTopicTopRvVideoBinding>inflateInternal(inflater, R.layout.item_topic_top_rv_video, null, false, component);
  }

  public static ItemTopicTopRvVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTopRvVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_topic_top_rv_video, because bind looks up
    // the binding class by that layout id.
    return (ItemTopicTopRvVideoBinding)bind(component, view, R.layout.item_topic_top_rv_video);
  }
}

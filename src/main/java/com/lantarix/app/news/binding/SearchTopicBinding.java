/*
 * Gives typed access to the three views of the item_search_topic layout and to the News value
 * bound to it. Callers get an instance from inflate, which inflates the layout and returns the
 * concrete binding, or from bind, which wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component. The view fields
 * are fixed at construction, while the News value changes only through the abstract setNews.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public abstract class SearchTopicBinding extends ViewDataBinding {
  public final TextView attentionButton;

  public final ShapeableImageView avatar;

  @Bindable
  protected News mNews;

  public final TextView titleText;

  protected SearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionButton, ShapeableImageView avatar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionButton = attentionButton;
    this.avatar = avatar;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value in mNews and schedule a rebind, so the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<SearchTopicBinding>inflateInternal(inflater, R.layout.item_search_topic, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<SearchTopicBinding>inflateInternal(inflater, R.layout.item_search_topic, null, false, component);
  }

  public static SearchTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_search_topic layout.
    return (SearchTopicBinding)bind(component, view, R.layout.item_search_topic);
  }
}

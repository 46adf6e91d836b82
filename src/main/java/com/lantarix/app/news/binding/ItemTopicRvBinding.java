/*
 * Abstract binding for the item_topic_rv layout. It holds the five child views and the bindable
 * News variable, and offers static inflate and bind factories. Every factory passes
 * R.layout.item_topic_rv to ViewDataBinding's inflateInternal or bind, which chooses the concrete
 * class for that layout. Overloads without a component argument use DataBindingUtil's default
 * component. setNews is left to the subclass, which also schedules the rebind.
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
import com.lantarix.news.news.view.LayerImageView;

public abstract class ItemTopicRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final LayerImageView imageLayout;

  @NonNull
  public final TextView focusNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView displayTime;

  /**
   * Read by getNews and by the subclass's executeBindings, and written through setNews.
   */
  @Bindable
  protected News mNews;

  protected ItemTopicRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, LayerImageView imageLayout, TextView focusNum, TextView title,
      TextView displayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.imageLayout = imageLayout;
    this.focusNum = focusNum;
    this.title = title;
    this.displayTime = displayTime;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemTopicRvBinding>inflateInternal(inflater, R.layout.item_topic_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, layout params from the row's root element are not applied by the
    // inflater.
    return ViewDataBinding.<ItemTopicRvBinding>inflateInternal(inflater, R.layout.item_topic_rv, null, false, component);
  }

  public static ItemTopicRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_topic_rv, since bind looks up the binding
    // class by that layout id.
    return (ItemTopicRvBinding)bind(component, view, R.layout.item_topic_rv);
  }
}

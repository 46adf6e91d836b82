/*
 * Holds the views of the item_water_news layout (an image, its constraint layout and two text
 * views) along with the FindNews value bound to them. Callers get an instance through the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding and return the concrete
 * binding it builds. The subclass implements setFindNews to store the value and schedule a rebind,
 * and getFindNews reads the stored field back.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.FindNews;

public abstract class FindNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView authorView;

  /**
   * Stays null until setFindNews is first called; getFindNews returns it as stored.
   */
  @Bindable
  protected FindNews mFindNews;

  protected FindNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layout, TextView titleView, TextView authorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.titleView = titleView;
    this.authorView = authorView;
  }

  public abstract void setFindNews(@Nullable FindNews findNews);

  @Nullable
  public FindNews getFindNews() {
    return mFindNews;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FindNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; every inflate path ends in inflateInternal with the same layout
   * id.
   */
  @NonNull
  @Deprecated
  public static FindNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FindNewsItemBinding)ViewDataBinding.<FindNewsItemBinding>inflateInternal(inflater, R.layout.item_water_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FindNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FindNewsItemBinding)ViewDataBinding.<FindNewsItemBinding>inflateInternal(inflater, R.layout.item_water_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_water_news instead of inflating a new one.
   */
  public static FindNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindNewsItemBinding)bind(component, view, R.layout.item_water_news);
  }
}

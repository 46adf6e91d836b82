/*
 * Declares the typed view holder for the item_news_ad_image row: five view references fixed at
 * construction plus one bindable News item. Callers get an instance from a static inflate or bind
 * method, each of which passes the layout id to ViewDataBinding. They then hand the row its item
 * through setNews, which a subclass implements to mark its state dirty and schedule a rebind.
 * getNews only reads back the stored field.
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
import com.lantarix.news.model.News;
import com.lantarix.news.view.FlagTextView;

public abstract class AdImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final FlagTextView flag;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setNews and read on its binding pass. It starts null until setNews
   * runs, and the subclass binds a null item as an empty row with no URL, no title and no ad flag.
   */
  @Bindable
  protected News mNews;

  protected AdImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, TextView adFlag, FlagTextView flag,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.adFlag = adFlag;
    this.flag = flag;
    this.title = title;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the row is not added to it, which is the usual LayoutInflater rule.
   */
  @NonNull
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdImageItemBinding>inflateInternal(inflater, R.layout.item_news_ad_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no layout parameters until a
   * container adds it.
   */
  @NonNull
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdImageItemBinding>inflateInternal(inflater, R.layout.item_news_ad_image, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the overload below relies on that view
   * coming from item_news_ad_image.
   */
  public static AdImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdImageItemBinding)bind(component, view, R.layout.item_news_ad_image);
  }
}

/*
 * Declares the typed view holder for the item_news_column row: an included NewsLayoutExtraBinding,
 * an icon, an image, a title TextView and an AlignTextView, plus one bindable News item. The
 * static inflate and bind methods pass item_news_column to ViewDataBinding with the default
 * component or a given one. A subclass implements setNews, and getNews returns the stored field.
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
import com.lantarix.news.view.textview.AlignTextView;

public abstract class ColumnItemBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, passed in already built, so callers reach its views through
   * it instead of searching the hierarchy.
   */
  @NonNull
  public final NewsLayoutExtraBinding included;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AlignTextView alignText;

  /**
   * Stored by the subclass's setNews. It stays null until that is called.
   */
  @Bindable
  protected News mNews;

  /**
   * The argument order must match the casts the subclass makes from its bindings array.
   */
  protected ColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsLayoutExtraBinding included, ImageView icon, ImageView image, TextView titleText,
      AlignTextView alignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.icon = icon;
    this.image = image;
    this.titleText = titleText;
    this.alignText = alignText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot false, root only supplies
   * layout parameters and the row is not added to it.
   */
  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ColumnItemBinding>inflateInternal(inflater, R.layout.item_news_column, root, attachToRoot, component);
  }

  /**
   * Inflates the column row with no parent, so it starts detached.
   */
  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColumnItemBinding>inflateInternal(inflater, R.layout.item_news_column, null, false, component);
  }

  /**
   * Wraps an existing view. The cast below holds only if that view was inflated from
   * item_news_column.
   */
  public static ColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColumnItemBinding)bind(component, view, R.layout.item_news_column);
  }
}

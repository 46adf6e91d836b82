/*
 * Defines the abstract binding for the item_news_column_no_pic layout. Its views are the included
 * extra-layout binding, an author avatar image, an author name text and an AlignTextView for the
 * content, and it holds one bindable News. NewsColumnNoPicBindingImpl supplies setNews: it stores
 * the value in mNews, and its binding pass reads the author fields from that object. The static
 * inflate and bind overloads resolve to inflateInternal or bind with the same layout resource.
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

public abstract class NewsColumnNoPicBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included layout. The concrete class passes the same News
   * into it on every full refresh.
   */
  @NonNull
  public final NewsLayoutExtraBinding extraLayout;

  /**
   * On each refresh the concrete class loads the avatar image here and attaches the author-id
   * click binding.
   */
  @NonNull
  public final ImageView authorAvatar;

  /**
   * Shows the author string from News, and gets the same click binding as the avatar.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final AlignTextView contentText;

  /**
   * Null until setNews is called. The subclass reads this field, not a parameter, when it executes
   * bindings.
   */
  @Bindable
  protected News mNews;

  protected NewsColumnNoPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsLayoutExtraBinding extraLayout, ImageView authorAvatar, TextView author,
      AlignTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraLayout = extraLayout;
    this.authorAvatar = authorAvatar;
    this.author = author;
    this.contentText = contentText;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind, so a later getNews sees the new
   * value right away even before the views have updated.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsColumnNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached item view, which suits list adapters
    // that attach views themselves.
    return ViewDataBinding.<NewsColumnNoPicBinding>inflateInternal(inflater, R.layout.item_news_column_no_pic, null, false, component);
  }

  @NonNull
  public static NewsColumnNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers normally never pass a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsColumnNoPicBinding>inflateInternal(inflater, R.layout.item_news_column_no_pic, root, attachToRoot, component);
  }

  public static NewsColumnNoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsColumnNoPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing item_news_column_no_pic view and casts the result to this abstract
    // type.
    return (NewsColumnNoPicBinding)bind(component, view, R.layout.item_news_column_no_pic);
  }
}

/*
 * Exposes the views of the news share poster layout and one bindable NewsCard. From the card, the
 * concrete subclass fills the title, content and app description texts and loads the header image
 * into topImage. Other views, including the DottedLine, the QR code and logo images and the
 * ScrollView, get nothing from the card in the binding code. Instances come from the static
 * inflate methods for R.layout.fragment_news_share_poster, or from bind on an already inflated
 * view.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.view.DottedLine;

public abstract class FragmentNewsSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final DottedLine dottedLine;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * getNews returns this field as stored, which is null until setNews is called with a card.
   */
  @Bindable
  protected NewsCard news;

  /**
   * Eleven view references are fixed here, and the concrete subclass decides which inflated view
   * fills each parameter.
   */
  protected FragmentNewsSharePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appDesc, ImageView appLogo, ImageView appName,
      ConstraintLayout layoutContainer, View separator, DottedLine dottedLine, ImageView qrCode,
      ScrollView scrollView, ImageView topImage, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDesc = appDesc;
    this.appLogo = appLogo;
    this.appName = appName;
    this.layoutContainer = layoutContainer;
    this.separator = separator;
    this.dottedLine = dottedLine;
    this.qrCode = qrCode;
    this.scrollView = scrollView;
    this.topImage = topImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Passing null is allowed, and the next rebind then hands null text and a null URL to the views.
   */
  public abstract void setNews(@Nullable NewsCard news);

  @Nullable
  public NewsCard getNews() {
    return news;
  }

  @NonNull
  public static FragmentNewsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root's layout parameters are applied
    // without adding the view to it.
    return ViewDataBinding.<FragmentNewsSharePosterBinding>inflateInternal(inflater, R.layout.fragment_news_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters on the layout's root element are dropped.
    return ViewDataBinding.<FragmentNewsSharePosterBinding>inflateInternal(inflater, R.layout.fragment_news_share_poster, null, false, component);
  }

  public static FragmentNewsSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_news_share_poster layout.
    return (FragmentNewsSharePosterBinding)bind(component, view, R.layout.fragment_news_share_poster);
  }
}

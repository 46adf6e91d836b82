/*
 * Exposes the views of the news share flash layout and one bindable NewsCard. The concrete
 * subclass writes the card's text fields into the title, content, publish time and app description
 * TextViews. The remaining views, such as the QR code and logo images, the ScrollView and the
 * bottom ConstraintLayout, receive nothing from the card in the binding code. Callers inflate
 * R.layout.fragment_news_share_flash through the static inflate methods, or wrap an existing view
 * with bind, and supply data through setNews.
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

public abstract class FragmentNewsShareFlashBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final View bottomLayoutView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final TextView titleText;

  /**
   * getNews reads this back unchanged. It is null until setNews runs, and null again if setNews is
   * given null.
   */
  @Bindable
  protected NewsCard news;

  /**
   * Twelve view references are fixed here and never reassigned; the local field count says how
   * many observable fields the binding watches.
   */
  protected FragmentNewsShareFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDesc, ImageView appLogo, ImageView appName, View bottomLayoutView,
      ConstraintLayout layoutBottom, View line, ImageView qrCode, ScrollView scrollView,
      ImageView topImage, TextView contentText, TextView publishTimeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDesc = appDesc;
    this.appLogo = appLogo;
    this.appName = appName;
    this.bottomLayoutView = bottomLayoutView;
    this.layoutBottom = layoutBottom;
    this.line = line;
    this.qrCode = qrCode;
    this.scrollView = scrollView;
    this.topImage = topImage;
    this.contentText = contentText;
    this.publishTimeText = publishTimeText;
    this.titleText = titleText;
  }

  /**
   * Accepts null, in which case the bound TextViews receive null text on the next rebind.
   */
  public abstract void setNews(@Nullable NewsCard news);

  @Nullable
  public NewsCard getNews() {
    return news;
  }

  @NonNull
  public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class to instantiate.
    return ViewDataBinding.<FragmentNewsShareFlashBinding>inflateInternal(inflater, R.layout.fragment_news_share_flash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsShareFlashBinding>inflateInternal(inflater, R.layout.fragment_news_share_flash, null, false, component);
  }

  public static FragmentNewsShareFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsShareFlashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsShareFlashBinding)bind(component, view, R.layout.fragment_news_share_flash);
  }
}

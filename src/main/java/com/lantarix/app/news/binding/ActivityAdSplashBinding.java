/*
 * Holds typed references to the ad splash layout's views plus two bindable inputs, an
 * AdSplashViewModel and an Ad, whose setters a concrete subclass implements. Instances come from
 * the static inflate methods, which inflate R.layout.activity_ad_splash and bind it in one step,
 * or from bind, which wraps a view already inflated from that layout. The view references are
 * final and fixed in the constructor. splash and ad change only through the setters.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;
import com.lantarix.news.model.Ad;
import com.lantarix.news.splash.ad.AdSplashViewModel;
import com.lantarix.news.view.FlagTextView;

public abstract class ActivityAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FlagTextView flagText;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adImageBottom;

  /**
   * getSplash returns this field unchanged, so it reads null until a value is assigned.
   */
  @Bindable
  protected AdSplashViewModel splash;

  @Bindable
  protected Ad ad;

  /**
   * Subclasses pass views already located in the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected ActivityAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, FlagTextView flagText, ImageView adLogo, PlayerView videoPlayer,
      TextView skipText, TextView adTitle, TextView adDesc, ImageView adImageBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.flagText = flagText;
    this.adLogo = adLogo;
    this.videoPlayer = videoPlayer;
    this.skipText = skipText;
    this.adTitle = adTitle;
    this.adDesc = adDesc;
    this.adImageBottom = adImageBottom;
  }

  /**
   * Null is accepted, and how a new value triggers a rebind is left to the subclass.
   */
  public abstract void setSplash(@Nullable AdSplashViewModel splash);

  @Nullable
  public AdSplashViewModel getSplash() {
    return splash;
  }

  public abstract void setAd(@Nullable Ad ad);

  @Nullable
  public Ad getAd() {
    return ad;
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are ignored until the
    // view is added to a parent.
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, null, false, component);
  }

  public static ActivityAdSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdSplashBinding)bind(component, view, R.layout.activity_ad_splash);
  }
}

/*
 * Declares the typed view holder for the item_news_ad_video row: ten views, among them an
 * ExoPlayer PlayerView, a mute button and icon, a progress bar and a placeholder image. It has two
 * bindable variables, News for the row content and PlayerViewModel for playback state. Static
 * inflate and bind methods pass item_news_ad_video to ViewDataBinding. The subclass implements
 * both setters, which mark their inputs dirty and request a rebind. The getters only return the
 * stored fields.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.FlagTextView;
import com.lantarix.news.viewmodel.PlayerViewModel;

public abstract class AdVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final FlagTextView flag;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass on each pass that includes the news bit. It stays null until setNews is
   * called.
   */
  @Bindable
  protected News mNews;

  /**
   * Last value passed to setPlayerViewModel. The subclass observes its LiveData fields and calls
   * toggleMute on it when the mute button is clicked.
   */
  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor. _localFieldCount sets
   * how many observable slots the subclass may register.
   */
  protected AdVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView muteButton, ImageView muteIcon, ImageView image, CardView card,
      ConstraintLayout layout, PlayerView playerView, ProgressBar progress, TextView adFlag,
      FlagTextView flag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteButton = muteButton;
    this.muteIcon = muteIcon;
    this.image = image;
    this.card = card;
    this.layout = layout;
    this.playerView = playerView;
    this.progress = progress;
    this.adFlag = adFlag;
    this.flag = flag;
    this.title = title;
  }

  /**
   * Takes the row's item. A null item clears the title, URL and ad flag in the subclass's pass.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * Passing a new model makes the next pass re-register its LiveData fields in place of the old
   * model's. Passing null detaches them, and after that mute clicks are ignored.
   */
  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdVideoItemBinding>inflateInternal(inflater, R.layout.item_news_ad_video, root, attachToRoot, component);
  }

  /**
   * Inflates the row detached from any parent.
   */
  @NonNull
  public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdVideoItemBinding>inflateInternal(inflater, R.layout.item_news_ad_video, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast below is valid only if that view comes from
   * item_news_ad_video.
   */
  public static AdVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdVideoItemBinding)bind(component, view, R.layout.item_news_ad_video);
  }
}

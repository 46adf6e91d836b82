/*
 * Declares the views and bindable variables of the layout_whale_video layout, and leaves the
 * setters and the rebinding logic to a concrete subclass such as WhaleVideoNotWifiBinding. The
 * subclass passes in the views it has mapped and the number of observable slots it uses. The
 * static inflate and bindView methods build an instance from this layout through the data binding
 * library; the shorter forms use the default binding component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

public abstract class WhaleVideoBinding extends ViewDataBinding {
  @Bindable
  protected PlayerViewModel mPlayerViewModel;
  @Bindable
  protected Boolean mAllowPlay;
  @Bindable
  protected long mWidth;
  @Bindable
  protected long mHeight;
  @Bindable
  protected String mImageUrl;
  @Bindable
  protected String mUrl;
  @Bindable
  protected ChannelNewsViewModel mItem;

  /**
   * In WhaleVideoNotWifiBinding this field receives the view in slot 7, found by the id
   * btn_not_wifi_cancel. mSubtitleText receives slot 8, found by btn_not_wifi_play.
   */
  public final TextView mTitleText;

  public final TextView mSubtitleText;

  public final ImageView mPlayButton;

  public final ImageView mCoverImage;

  public final Group mNotWifiGroup;

  public final PlayerView mPlayerView;

  public final TextView mTipsText;

  public final View mMaskView;

  protected WhaleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ImageView playIcon, ImageView coverImage,
      Group notWifi, PlayerView player, TextView tipsText, View maskView) {
    // _localFieldCount sizes the table of observed LiveData slots; WhaleVideoNotWifiBinding passes
    // 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleText = title;
    this.mSubtitleText = subtitle;
    this.mPlayButton = playIcon;
    this.mCoverImage = coverImage;
    this.mNotWifiGroup = notWifi;
    this.mPlayerView = player;
    this.mTipsText = tipsText;
    this.mMaskView = maskView;
  }

  /**
   * WhaleVideoNotWifiBinding implements each of these setters by storing the field, setting a
   * dirty bit and requesting a rebind. The exception is setUrl, which only stores the value.
   */
  public abstract void setItem(ChannelNewsViewModel item);

  public abstract void setPlayerViewModel(PlayerViewModel playerViewModel);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setAllowPlay(Boolean allowPlay);

  public abstract void setHeight(long height);

  public abstract void setUrl(String url);

  public abstract void setWidth(long width);

  public ChannelNewsViewModel getItem() {
    return mItem;
  }

  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public String getUrl() {
    return mUrl;
  }

  public Boolean getAllowPlay() {
    return mAllowPlay;
  }

  public long getWidth() {
    return mWidth;
  }

  public long getHeight() {
    return mHeight;
  }

  public static WhaleVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_whale_video into root. With attachToRoot false, root only supplies layout
    // parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static WhaleVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return (WhaleVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_whale_video, root, attachToRoot, _bindingComponent);
  }

  public static WhaleVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static WhaleVideoBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // No parent is passed, so the inflated view gets no layout parameters from a parent and is not
    // attached.
    return (WhaleVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_whale_video, null, false, _bindingComponent);
  }

  public static WhaleVideoBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static WhaleVideoBinding bindView(View view, Object _bindingComponent) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (WhaleVideoBinding)bind(_bindingComponent, view, R.layout.layout_whale_video);
  }
}

/*
 * Declares the binding for a whale video item layout: two guidelines, avatar, cover and play
 * images, a card container, the root ConstraintLayout, an included WhaleVideoBinding, and four
 * texts for title, duration, source and count. It holds four bindable variables: a
 * ChannelNewsViewModel named videoPlayer, a PlayerViewModel, a News and a Boolean host flag. Each
 * is written only through an abstract setter that the concrete subclass implements. All the static
 * inflate and bind factories resolve to item_news_whale_video, and the shorter overloads supply
 * the default binding component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

public abstract class ItemNewsWhaleVideoBinding extends ViewDataBinding {
    public final Guideline guideLineStart;

    public final Guideline guideLineEnd;

    public final ImageView ivAvatar;

    public final ImageView ivCover;

    public final TextView tvTitle;

    public final ImageView ivPlay;

    public final CardView cardContainer;

    /**
     * Unlike the preview bindings, the root ConstraintLayout is exposed as a public field here.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Included child binding, stored once by the constructor; the subclass decides what it
     * receives.
     */
    public final WhaleVideoBinding extraBinding;

    public final TextView tvDuration;

    public final TextView tvSource;

    public final TextView tvCount;

    /**
     * Typed as ChannelNewsViewModel even though the name says player; it is read back through
     * getVideoPlayer.
     */
    @Bindable
    protected ChannelNewsViewModel videoPlayer;

    /**
     * A separate PlayerViewModel variable, independent of videoPlayer above.
     */
    @Bindable
    protected PlayerViewModel playerViewModel;

    @Bindable
    protected News news;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean hostFlag;

    /**
     * The subclass resolves every view from its mapped binding array first; this constructor only
     * stores the twelve references.
     */
    protected ItemNewsWhaleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineStart, Guideline guideLineEnd, ImageView ivAvatar, ImageView ivCover, TextView tvTitle, ImageView ivPlay, CardView cardContainer, ConstraintLayout rootLayout, WhaleVideoBinding extraBinding, TextView tvDuration, TextView tvSource, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLineStart = guideLineStart;
        this.guideLineEnd = guideLineEnd;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.ivPlay = ivPlay;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.extraBinding = extraBinding;
        this.tvDuration = tvDuration;
        this.tvSource = tvSource;
        this.tvCount = tvCount;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setVideoPlayer(ChannelNewsViewModel paramChannelNewsViewModel);

    public ChannelNewsViewModel getVideoPlayer() {
        return this.videoPlayer;
    }

    public abstract void setPlayerViewModel(PlayerViewModel paramPlayerViewModel);

    public abstract void setNews(News paramNews);

    public News getNews() {
        return this.news;
    }

    public PlayerViewModel getPlayerViewModel() {
        return this.playerViewModel;
    }

    /**
     * Accepts null because the field is a boxed Boolean.
     */
    public abstract void setHostFlag(Boolean paramBoolean);

    public Boolean getHostFlag() {
        return this.hostFlag;
    }

    /**
     * Inflates through the default component; root and attachToRoot behave as in LayoutInflater.
     */
    public static ItemNewsWhaleVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsWhaleVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemNewsWhaleVideoBinding>inflateInternal(inflater, R.layout.item_news_whale_video, root, attachToRoot, component);
    }

    public static ItemNewsWhaleVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsWhaleVideoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemNewsWhaleVideoBinding>inflateInternal(inflater, R.layout.item_news_whale_video, null, false, component);
    }

    /**
     * Creates the binding for a view already inflated from item_news_whale_video, using the
     * default component.
     */
    public static ItemNewsWhaleVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsWhaleVideoBinding bind(View view, Object component) {
        return (ItemNewsWhaleVideoBinding) bind(component, view, R.layout.item_news_whale_video);
    }
}

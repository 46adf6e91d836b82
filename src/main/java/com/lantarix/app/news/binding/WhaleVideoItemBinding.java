/*
 * Binds a news video item from four variables (a News, a PlayerViewModel, a host flag and a
 * ChannelNewsViewModel) and five observed slots (the included WhaleVideoBinding and four Boolean
 * LiveData); each input sets its own dirty bit and requests a rebind. executeBindings then
 * recomputes only what those bits reach. The news drives the cover and text views, the player
 * model and host flag drive avatar visibility, the channel drives top padding, and a chain of
 * player LiveData drives title and duration visibility. It also forwards the cover URL, video URL,
 * cover size, item, player model and play permission to the included binding and runs that
 * binding's pass last.
 */
package com.lantarix.app.news.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.model.News;
import com.lantarix.news.news.NewsTextBinderKt;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.viewmodel.PlayerViewModel;

public class WhaleVideoItemBinding extends ItemNewsWhaleVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: the layout_whale_video include sits inside view 1, the card
        // container, and becomes slot 9, while the two guidelines are located by id into slots 10
        // and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_whale_video"},
            new int[] {9},
            new int[] {com.lantarix.app.news.R.layout.layout_whale_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lantarix.app.news.R.id.guide_top, 10);
        sViewsWithIds.put(com.lantarix.app.news.R.id.guide_bottom, 11);
    }

    public WhaleVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WhaleVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 for the included binding and 1 to 4 for LiveData, matching the
        // cases in onFieldChange; the casts map slot 9 to extraBinding, slot 0 to rootLayout and
        // slot 1 to cardContainer.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lantarix.app.news.binding.WhaleVideoBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.ivPlay.setTag(null);
        this.cardContainer.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.extraBinding);
        this.tvDuration.setTag(null);
        this.tvSource.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x200, which every top-level mask in executeBindings contains, so the
                // next pass recomputes all views; the include is invalidated as well, so its views
                // refresh when executeBindingsOn runs it.
                mDirtyFlags = 0x200L;
        }
        extraBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since its views are updated from
        // executeBindings here.
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 25, 30 and 37 map to news, player view model, host flag and video player; any
        // other id returns false without storing anything.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else if (25 == variableId) {
            setPlayerViewModel((com.lantarix.news.viewmodel.PlayerViewModel) variable);
        }
        else if (30 == variableId) {
            setHostFlag((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setVideoPlayer((com.lantarix.news.news.item.ChannelNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News news) {
        // Each setter follows the same order: store the value, set its bit (news 0x20, player
        // 0x40, host flag 0x80, video player 0x100), notify the same id, then request a rebind.
        this.news = news;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable com.lantarix.news.viewmodel.PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setHostFlag(@Nullable java.lang.Boolean hostFlag) {
        this.hostFlag = hostFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setVideoPlayer(@Nullable com.lantarix.news.news.item.ChannelNewsViewModel videoPlayer) {
        this.videoPlayer = videoPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include, so its LiveData are observed against the same
        // lifecycle as this item's.
        super.setLifecycleOwner(lifecycleOwner);
        extraBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings: 1 playWhenReady, 2
        // isPlaying, 3 isBuffering, 4 dotEnabled; each handler sets bit 1 << slot, for example
        // slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((com.lantarix.app.news.binding.WhaleVideoBinding) object, fieldId);
            case 1 :
                return onFirstLiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSecondLiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onThirdLiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFourthLiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onIncludedChanged(com.lantarix.app.news.binding.WhaleVideoBinding IncludedObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x8 from the player LiveData all fall inside the 0x26e mask, so any of
     * them pulls the title and duration visibility chain into the next pass.
     */
    private boolean onFirstLiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstLiveObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondLiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondLiveObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdLiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThirdLiveObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 falls inside the 0x210 mask, whose block only updates ivPlay.
     */
    private boolean onFourthLiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FourthLiveObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, then works on the local
        // copy, ORing in branch bits that later steps test.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = this.news;
        PlayerViewModel playerViewModel = this.playerViewModel;
        java.lang.Boolean hostFlag = this.hostFlag;
        ChannelNewsViewModel videoPlayer = this.videoPlayer;
        java.lang.String newsReadNumShow = null;
        boolean newsIsHost = false;
        long newsWidth = 0;
        long newsHeight = 0;
        boolean newsWidthGreaterThanHeight = false;
        boolean newsHeightGreaterThanWidth = false;
        java.lang.String newsDuration = null;
        java.lang.String newsVideoUrl = null;
        java.lang.String newsCoverUrl = null;
        java.lang.String newsDisplayTime = null;
        boolean hasDuration = false;
        boolean hasTitle = false;

        // 0x26e covers news, player model, the three player LiveData and a full rebind, that is,
        // everything title and duration visibility depends on.
        if ((dirtyFlags & 0x26eL) != 0) {
                // News fields are read only when the news itself changed or on a full rebind; a
                // null news leaves them at null, false and 0.
                if ((dirtyFlags & 0x220L) != 0) {
                    if (news != null) {
                        newsReadNumShow = news.getReadNumShow();
                        newsIsHost = news.isHost();
                        newsVideoUrl = news.getVideoUrl();
                        newsCoverUrl = news.getCoverUrl();
                        newsWidth = news.getWidth();
                        newsDisplayTime = news.getDisplayTime();
                        newsHeight = news.getHeight();
                    }

                    // Example: width 1280 and height 720 give widthGreater true and heightGreater
                    // false; equal sides make both false.
                    newsWidthGreaterThanHeight = newsWidth > newsHeight;
                    newsHeightGreaterThanWidth = newsHeight > newsWidth;
                    if ((dirtyFlags & 0x220L) != 0) {
                        if(newsWidthGreaterThanHeight) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x220L) != 0) {
                        if(newsHeightGreaterThanWidth) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }

                java.lang.String newsTitle = null;
                if (news != null) {
                    newsDuration = news.getDuration();
                    newsTitle = news.getTitle();
                }

                // TextUtils.isEmpty treats null and an empty string alike, so a missing duration
                // or title counts as absent.
                hasDuration = !TextUtils.isEmpty(newsDuration);
                hasTitle = !TextUtils.isEmpty(newsTitle);
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(hasDuration) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(hasTitle) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // When 0x2c0 is clear this stays false, and the reset further down then keeps
        // avatarVisible false.
        boolean playerViewModelIsNull = false;
        if ((dirtyFlags & 0x2c0L) != 0) {
                // 0x2c0 covers host flag, player model and a full rebind, the inputs of avatar
                // visibility.
                playerViewModelIsNull = (playerViewModel == null);
                if ((dirtyFlags & 0x2c0L) != 0) {
                    if(playerViewModelIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }
        float videoPlayerIs15Dp14Dp20Float = 0f;
        if ((dirtyFlags & 0x300L) != 0) {
                java.lang.String videoPlayerChannelId = null;
                if (videoPlayer != null) {
                    videoPlayerChannelId = videoPlayer.getChannelId();
                }

                // A null channel id, or any id other than the string "15", takes the dp_20 branch.
                boolean videoPlayerIs15 = (videoPlayerChannelId) != null ? videoPlayerChannelId.equals("15") : false;
                if ((dirtyFlags & 0x300L) != 0) {
                    if(videoPlayerIs15) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                videoPlayerIs15Dp14Dp20Float = videoPlayerIs15 ?
                    this.rootLayout.getResources().getDimension(com.lantarix.app.news.R.dimen.dp_14)
                :
                    this.rootLayout.getResources().getDimension(com.lantarix.app.news.R.dimen.dp_20);
        }
        // Both stay 0 unless the news changed or a full rebind is pending, and they are sent to
        // the include only under that same 0x220 mask.
        long coverWidth = 0;
        long coverHeight = 0;
        if ((dirtyFlags & 0x220L) != 0) {
                // the longer side goes to the width, the shorter one to the height
                coverWidth = newsWidthGreaterThanHeight ? newsWidth : newsHeight;
                coverHeight = newsHeightGreaterThanWidth ? newsWidth : newsHeight;
        }
        boolean notPlaying = false;
        // 0x80000000 and 0x20000 are the has-duration and has-title branch bits, so isPlaying is
        // read and registered in slot 2 only when a title or duration exists; otherwise notPlaying
        // stays false and both views end up hidden.
        if ((dirtyFlags & 0x80020000L) != 0) {
                MutableLiveData<java.lang.Boolean> playerViewModelIsPlaying = null;
                if (playerViewModel != null) {
                    playerViewModelIsPlaying = playerViewModel.isPlaying;
                }
                updateLiveDataRegistration(2, playerViewModelIsPlaying);
                // safeUnbox maps a null LiveData or a null value to false, so an unknown playing
                // state counts as not playing.
                notPlaying = !ViewDataBinding.safeUnbox(playerViewModelIsPlaying != null ? playerViewModelIsPlaying.getValue() : null);
        }
        boolean avatarVisible = false;
        // Bit 0x200000000 is the null-player branch, so the host flag is consulted only when no
        // player model is set.
        if ((dirtyFlags & 0x200000000L) != 0) {
                // A null host flag unboxes to false, which leaves the avatar visible.
                avatarVisible = !ViewDataBinding.safeUnbox(hostFlag);
        }
        boolean titleAndNotPlaying = false;
        boolean durationAndNotPlaying = false;
        if ((dirtyFlags & 0x26eL) != 0) {
                titleAndNotPlaying = hasTitle && notPlaying;
                durationAndNotPlaying = hasDuration && notPlaying;
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(titleAndNotPlaying) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(durationAndNotPlaying) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // Forces the avatar hidden whenever its inputs did not change or a player model exists, so
        // it can be true only with no player model and a host flag that is not true.
        if ((dirtyFlags & 0x2c0L) == 0 || !playerViewModelIsNull) {
                avatarVisible = false;
        }
        boolean notEnded = false;
        // 0xa00000 holds the true branches of title-and-not-playing and duration-and-not-playing;
        // isFinished is asked only if one of those views could still become visible.
        if ((dirtyFlags & 0xa00000L) != 0) {
                notEnded = !(playerViewModel != null ? playerViewModel.isFinished() : false);
        }
        boolean titleAndNotEnded = false;
        boolean durationAndNotEnded = false;
        if ((dirtyFlags & 0x26eL) != 0) {
                titleAndNotEnded = titleAndNotPlaying && notEnded;
                durationAndNotEnded = durationAndNotPlaying && notEnded;
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(titleAndNotEnded) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(durationAndNotEnded) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        boolean notBuffering = false;
        // The same gating one step further on: isBuffering is read and registered in slot 3 only
        // when a title-or-duration-and-not-ended branch is true.
        if ((dirtyFlags & 0x8002000L) != 0) {
                MutableLiveData<java.lang.Boolean> playerViewModelIsBuffering = null;
                if (playerViewModel != null) {
                    playerViewModelIsBuffering = playerViewModel.isBuffering;
                }
                updateLiveDataRegistration(3, playerViewModelIsBuffering);
                notBuffering = !ViewDataBinding.safeUnbox(playerViewModelIsBuffering != null ? playerViewModelIsBuffering.getValue() : null);
        }
        boolean titleAndNotBuffering = false;
        boolean durationAndNotBuffering = false;
        if ((dirtyFlags & 0x26eL) != 0) {
                titleAndNotBuffering = titleAndNotEnded && notBuffering;
                durationAndNotBuffering = durationAndNotEnded && notBuffering;
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(titleAndNotBuffering) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x26eL) != 0) {
                    if(durationAndNotBuffering) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        boolean notInitialized = false;
        // The last link: playWhenReady is read and registered in slot 1 only if a not-buffering
        // branch is true.
        if ((dirtyFlags & 0x8800L) != 0) {
                MutableLiveData<java.lang.Boolean> playerViewModelHasInitialized = null;
                if (playerViewModel != null) {
                    playerViewModelHasInitialized = playerViewModel.playWhenReady;
                }
                updateLiveDataRegistration(1, playerViewModelHasInitialized);
                notInitialized = !ViewDataBinding.safeUnbox(playerViewModelHasInitialized != null ? playerViewModelHasInitialized.getValue() : null);
        }
        boolean titleVisible = false;
        boolean durationVisible = false;
        if ((dirtyFlags & 0x26eL) != 0) {
                // Example: a non-empty duration shows only if the player is not playing, not
                // finished, not buffering and playWhenReady is false; with playWhenReady true it
                // hides even when playback is not running.
                durationVisible = durationAndNotBuffering && notInitialized;
                titleVisible = titleAndNotBuffering && notInitialized;
        }

        if ((dirtyFlags & 0x2c0L) != 0) {
                ViewBindingAdapter2.setVisible(this.ivAvatar, avatarVisible);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // From the news: the cover follows isHost(), tvTitle gets the getReadNumShow()
                // text, tvDuration the display time and tvCount the duration, and the include gets
                // the cover URL, size and video URL.
                ViewBindingAdapter2.setVisible(this.ivCover, newsIsHost);
                TextViewBindingAdapter.setText(this.tvTitle, newsReadNumShow);
                this.extraBinding.setImageUrl(newsCoverUrl);
                this.extraBinding.setHeight(coverHeight);
                this.extraBinding.setUrl(newsVideoUrl);
                this.extraBinding.setWidth(coverWidth);
                TextViewBindingAdapter.setText(this.tvDuration, newsDisplayTime);
                NewsTextBinderKt.bindTitle(this.tvSource, news);
                TextViewBindingAdapter.setText(this.tvCount, newsDuration);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // dotEnabled is observed in slot 4 (0x10), so a change shows without a full rebind.
                updateLiveDataRegistration(4, RedDotManager.getInstance().dotEnabled);
                ViewBindingAdapter2.setVisibleLegacy(this.ivPlay, ViewDataBinding.safeUnbox(RedDotManager.getInstance().dotEnabled.getValue()));
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // Top padding is dp_14 for channel "15" and dp_20 otherwise; the same video player
                // model is handed to the include as its item.
                ViewBindingAdapter.setPaddingTop(this.rootLayout, videoPlayerIs15Dp14Dp20Float);
                this.extraBinding.setItem(videoPlayer);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                this.extraBinding.setPlayerViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // The include receives the host flag as it is, including null.
                this.extraBinding.setAllowPlay(hostFlag);
        }
        if ((dirtyFlags & 0x26eL) != 0) {
                ViewBindingAdapter2.setVisible(this.tvSource, titleVisible);
                ViewBindingAdapter2.setVisible(this.tvCount, durationVisible);
        }
        // Runs the include's pending bindings last, after every setter above has marked its dirty
        // bits.
        executeBindingsOn(extraBinding);
    }
    // dirty flag: 0x1-0x10 observed fields, 0x20-0x100 variables, 0x200 full rebind,
    // higher bits record which branch of each condition was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

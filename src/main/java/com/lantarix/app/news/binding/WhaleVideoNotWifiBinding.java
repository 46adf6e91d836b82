/*
 * Drives a video item's cover image, play button, player aspect ratio and a group shown by
 * allowPlay. The inputs are a PlayerViewModel, a ChannelNewsViewModel and plain values. The
 * setters and four LiveData observers (slot 0 isEnded, 1 item.isPlaying, 2 isBuffering, 3 isError)
 * only set dirty bits and ask for a rebind. executeBindings then takes and clears the bits,
 * registers the LiveData it reads, and records each decision in further local bits so that later
 * steps know which branch ran. Each view write is guarded by the mask of the inputs it depends on.
 */
package com.lantarix.app.news.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.viewmodel.PlayerViewModel;

public class WhaleVideoNotWifiBinding extends WhaleVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 8 are found by id. The constructor hands slots 7 and 8 to the base as its
        // title and subtitle views, slot 6 as tipsText and slot 5 as maskView.
        sViewsWithIds.put(R.id.view_not_wifi_bg, 5);
        sViewsWithIds.put(R.id.tv_not_wifi_tips, 6);
        sViewsWithIds.put(R.id.btn_not_wifi_cancel, 7);
        sViewsWithIds.put(R.id.btn_not_wifi_play, 8);
    }

    private final ConstraintLayout mRootLayout;
    /**
     * Input bits are 0x1 isEnded, 0x2 item.isPlaying, 0x4 isBuffering, 0x8 isError, 0x10
     * playerViewModel, 0x20 height, 0x40 allowPlay, 0x80 width, 0x100 imageUrl, 0x400 item and
     * 0x800 full invalidation. Bits from 0x1000 upward are set only on executeBindings' local
     * copy.
     */
    private long mDirtyFlags = -1L;

    public WhaleVideoNotWifiBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WhaleVideoNotWifiBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // There are 4 observable slots, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (TextView) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[2],
                (Group) bindings[4], (PlayerView) bindings[1], (TextView) bindings[6],
                (View) bindings[5]);
        this.mPlayButton.setTag(null);
        this.mCoverImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNotWifiGroup.setTag(null);
        this.mPlayerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which registers whichever LiveData slots apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask that executeBindings tests, so this bit alone rewrites every
            // view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25: playerViewModel, 14: height, 30: allowPlay, 38: width, 9: imageUrl, 35: url, 37: item
        if (25 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else if (14 == variableId) {
            // height and width must be non-null Long values: a null throws a NullPointerException
            // when unboxed to long.
            setHeight((Long) variable);
        } else if (30 == variableId) {
            setAllowPlay((Boolean) variable);
        } else if (38 == variableId) {
            setWidth((Long) variable);
        } else if (9 == variableId) {
            setImageUrl((String) variable);
        } else if (35 == variableId) {
            setUrl((String) variable);
        } else if (37 == variableId) {
            setItem((ChannelNewsViewModel) variable);
        } else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        // A new view model (0x10) reruns everything read from it, and that pass re-registers the
        // LiveData slots to the new model's fields.
        this.mPlayerViewModel = playerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setHeight(long height) {
        this.mHeight = height;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setAllowPlay(Boolean allowPlay) {
        this.mAllowPlay = allowPlay;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setWidth(long width) {
        this.mWidth = width;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setUrl(String url) {
        // Stores the value only: it sets no dirty bit and requests no rebind, and executeBindings
        // doesn't read mUrl.
        this.mUrl = url;
    }

    @Override
    public void setItem(ChannelNewsViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings. Each
        // handler sets its bit only for fieldId 0, a change of the LiveData's value, and returns
        // true so that a rebind follows.
        switch (localFieldId) {
            case 0:
                return onPlayStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onPlayingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onBufferingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onErrorChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPlayStateChanged(MutableLiveData<Boolean> playerViewModelIsEnded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds item.isPlaying, the ChannelNewsViewModel's flag, not a player view model field.
     */
    private boolean onPlayingChanged(MutableLiveData<Boolean> playerViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBufferingChanged(MutableLiveData<Boolean> playerViewModelIsBuffering,
                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(MutableLiveData<Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen under the lock, so a change arriving during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerViewModel playerViewModel = mPlayerViewModel;
        long height = mHeight;
        Boolean allowPlay = mAllowPlay;
        long width = mWidth;
        String imageUrl = mImageUrl;
        ChannelNewsViewModel item = mItem;
        boolean hasPlayerViewModel;
        Drawable playDrawable;
        MutableLiveData<Boolean> playerViewModelIsBuffering;
        Boolean playerViewModelIsBufferingGetValue;
        boolean buffering;
        boolean notBuffering;

        // 0xc1f covers every input of the player-state values: full invalidation, item, view model
        // and all four LiveData bits.
        if ((dirtyFlags & 0xc1fL) != 0L) {
            // 0xc1e holds the inputs of the play button's visibility. 0x8000 or 0x4000 records
            // whether a view model is present.
            long playButtonFlags = dirtyFlags & 0xc1eL;
            if (playButtonFlags != 0L) {
                hasPlayerViewModel = playerViewModel != null;
                if (playButtonFlags != 0L) {
                    if (hasPlayerViewModel) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hasPlayerViewModel = false;
            }
            // 0x811 (full, view model, isEnded) chooses the play button icon. An ended video gets
            // icon_replay; otherwise it gets icon_play, including when there is no view model or
            // isEnded holds null.
            long endedFlags = dirtyFlags & 0x811L;
            if (endedFlags != 0L) {
                MutableLiveData<Boolean> playerViewModelIsEnded;
                if (playerViewModel != null) {
                    playerViewModelIsEnded = playerViewModel.isEnded;
                } else {
                    playerViewModelIsEnded = null;
                }
                // Points slot 0 at the current model's isEnded, so later changes call
                // onPlayStateChanged and set 0x1.
                updateLiveDataRegistration(0, playerViewModelIsEnded);
                boolean ended = ViewDataBinding.safeUnbox(playerViewModelIsEnded != null ? playerViewModelIsEnded.getValue() : null);
                if (endedFlags != 0L) {
                    dirtyFlags |= ended ? 0x20000L : 0x10000L;
                }
                Context context;
                int drawableId;
                if (ended) {
                    context = mPlayButton.getContext();
                    drawableId = R.drawable.icon_replay;
                } else {
                    context = mPlayButton.getContext();
                    drawableId = R.drawable.icon_play;
                }
                playDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                playDrawable = null;
            }
            // 0x81c (full, view model, isBuffering, isError) covers the cover image's inputs. A
            // null view model or a null value counts as not buffering.
            if ((dirtyFlags & 0x81cL) != 0L) {
                if (playerViewModel != null) {
                    playerViewModelIsBuffering = playerViewModel.isBuffering;
                } else {
                    playerViewModelIsBuffering = null;
                }
                updateLiveDataRegistration(2, playerViewModelIsBuffering);
                if (playerViewModelIsBuffering != null) {
                    playerViewModelIsBufferingGetValue = playerViewModelIsBuffering.getValue();
                } else {
                    playerViewModelIsBufferingGetValue = null;
                }
                buffering = ViewDataBinding.safeUnbox(playerViewModelIsBufferingGetValue);
                if ((dirtyFlags & 0x8000L) != 0L) {
                    if (buffering) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                notBuffering = !buffering;
                if ((dirtyFlags & 0x81cL) != 0L) {
                    // 0x800000 marks notBuffering, which the next block uses to decide whether
                    // isError must be read.
                    if (notBuffering) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                playerViewModelIsBuffering = null;
                playerViewModelIsBufferingGetValue = null;
                buffering = false;
                notBuffering = false;
            }
        } else {
            playDrawable = null;
            playerViewModelIsBuffering = null;
            playerViewModelIsBufferingGetValue = null;
            hasPlayerViewModel = false;
            buffering = false;
            notBuffering = false;
        }

        // aspect ratio in the form "width:height"
        String ratio;
        if ((dirtyFlags & 0x8a0L) != 0L) {
            // The ratio is width, a colon, then height: for example 16 and 9 give "16:9". Both
            // default to 0 when never set, which gives "0:0".
            String widthPart = width + ":";
            ratio = widthPart + height;
        } else {
            ratio = null;
        }
        boolean allowPlayValue = (dirtyFlags & 0x840L) != 0L ? ViewDataBinding.safeUnbox(allowPlay) : false;

        MutableLiveData<Boolean> playerViewModelIsError = null;
        Boolean playerViewModelIsErrorGetValue = null;
        boolean error = false;
        boolean idle = false;
        if ((dirtyFlags & 0x808000L) != 0L) {
            long bufferingCheckFlags = dirtyFlags & 0x8000L;
            // Needed when the play button is refreshed by bits outside 0x81c, for example only
            // setItem (0x400) or isPlaying (0x2). In that case buffering was not read above, so it
            // is read and registered here, and 0x1000 or 0x2000 is set.
            if (bufferingCheckFlags != 0L) {
                if (playerViewModel != null) {
                    playerViewModelIsBuffering = playerViewModel.isBuffering;
                }
                updateLiveDataRegistration(2, playerViewModelIsBuffering);
                buffering = ViewDataBinding.safeUnbox(playerViewModelIsBuffering != null ? playerViewModelIsBuffering.getValue() : playerViewModelIsBufferingGetValue);
                if (bufferingCheckFlags != 0L) {
                    if (buffering) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // isError matters only while the video is not buffering. idle is true when the video
            // is neither buffering nor in error.
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (playerViewModel != null) {
                    playerViewModelIsError = playerViewModel.isError;
                } else {
                    playerViewModelIsError = null;
                }
                updateLiveDataRegistration(3, playerViewModelIsError);
                if (playerViewModelIsError != null) {
                    playerViewModelIsErrorGetValue = playerViewModelIsError.getValue();
                } else {
                    playerViewModelIsErrorGetValue = null;
                }
                error = ViewDataBinding.safeUnbox(playerViewModelIsErrorGetValue);
                idle = !error;
            }
        }

        long coverFlags = dirtyFlags & 0x81cL;
        if (coverFlags != 0L) {
            if (!notBuffering) {
                idle = false;
            }
            if (coverFlags != 0L) {
                if (idle) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            idle = false;
        }
        // isReadyPaused() is a plain call with no observed slot, so its value is picked up only on
        // a pass triggered by another bit.
        boolean showCover = (dirtyFlags & 0x200000L) != 0L
                ? !(playerViewModel != null ? playerViewModel.isReadyPaused() : false) : false;
        // 0x1000 means a view model is present and there is no buffering. isError is read again
        // here for the play button, which needs it even when the 0x800000 branch didn't run.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (playerViewModel != null) {
                playerViewModelIsError = playerViewModel.isError;
            }
            updateLiveDataRegistration(3, playerViewModelIsError);
            error = ViewDataBinding.safeUnbox(playerViewModelIsError != null ? playerViewModelIsError.getValue() : playerViewModelIsErrorGetValue);
        }
        boolean showPlayButton;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // The play button may show only when the video is neither buffering nor in error; for
            // example, buffering true hides it whatever isError says.
            showPlayButton = !(buffering ? true : error);
        } else {
            showPlayButton = false;
        }
        // showCover ends up true only when the video is not buffering, not in error and not
        // isReadyPaused(). With a null view model all three read false, so the cover is shown and
        // the play button stays hidden.
        if ((dirtyFlags & 0x81cL) == 0L || !idle) {
            showCover = false;
        }
        long itemFlags = dirtyFlags & 0xc1eL;
        if (itemFlags != 0L) {
            // Without a view model the play button stays hidden; 0x80000 or 0x40000 records the
            // outcome.
            if (!hasPlayerViewModel) {
                showPlayButton = false;
            }
            if (itemFlags != 0L) {
                if (showPlayButton) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            showPlayButton = false;
        }
        boolean notPlaying;
        // item.isPlaying is observed in slot 1 only while the button could show, so a playing item
        // hides the button. A null item or a null value counts as not playing.
        if ((dirtyFlags & 0x80000L) != 0L) {
            MutableLiveData<Boolean> itemIsPlaying;
            if (item != null) {
                itemIsPlaying = item.isPlaying;
            } else {
                itemIsPlaying = null;
            }
            updateLiveDataRegistration(1, itemIsPlaying);
            notPlaying = !ViewDataBinding.safeUnbox(itemIsPlaying != null ? itemIsPlaying.getValue() : null);
        } else {
            notPlaying = false;
        }
        long playVisibleFlags = dirtyFlags & 0xc1eL;
        // Forces the button hidden when none of its inputs changed or when it may not show. In the
        // first case the write below is skipped anyway.
        if (playVisibleFlags == 0L || !showPlayButton) {
            notPlaying = false;
        }

        if ((dirtyFlags & 0x811L) != 0L) {
            // playDrawable is null whenever 0x811 is clear, so this write is guarded by that same
            // mask.
            ImageViewBindingAdapter.setImageDrawable(this.mPlayButton, playDrawable);
        }
        if (playVisibleFlags != 0L) {
            ViewBindingAdapter2.setVisible(this.mPlayButton, notPlaying);
        }
        if ((dirtyFlags & 0x81cL) != 0L) {
            ViewBindingAdapter2.setVisible(this.mCoverImage, showCover);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // The cover is reloaded only on full invalidation or a new imageUrl. The placeholder
            // covers the load, and the last argument is passed as true.
            ViewBindingAdapter2.loadImage(this.mCoverImage, imageUrl,
                    AppCompatResources.getDrawable(this.mCoverImage.getContext(), R.drawable.placeholder_news_single_image),
                    null, null, null,
                    null, Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            // The group shows when allowPlay is true; null or false hides it.
            ViewBindingAdapter2.setVisible(this.mNotWifiGroup, allowPlayValue);
        }
        if ((dirtyFlags & 0x8a0L) != 0L) {
            // Rewritten on full invalidation or when the width or height changes.
            ViewBindingAdapter2.setDimensionRatio(this.mPlayerView, ratio);
        }
    }
}

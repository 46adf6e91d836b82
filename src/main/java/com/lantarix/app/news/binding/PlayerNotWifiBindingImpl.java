/*
 * Drives the video header: it sizes the PlayerView from width and height, loads a cover image into
 * rightIcon and sets the play or replay leftIcon. It decides the visibility of both icons from the
 * PlayerViewModel's playing, buffering, ended and paused state plus the news model's loading flag.
 * Setters and LiveData callbacks each raise one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes only the outputs whose
 * source bits are set and re-registers the LiveData it reads in four observer slots. Higher bits
 * are set locally during the pass to record which branch of each condition was taken.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;
import com.lantarix.news.news.item.NewsDetailViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.viewmodel.PlayerViewModel;

public class PlayerNotWifiBindingImpl extends IncludeVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that need only an id get slots 4 to 8 here; mapBindings puts the root and the
        // three bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_wifi_layout, 4);
        sViewsWithIds.put(R.id.view_not_wifi_bg, 5);
        sViewsWithIds.put(R.id.tv_not_wifi_tips, 6);
        sViewsWithIds.put(R.id.btn_not_wifi_cancel, 7);
        sViewsWithIds.put(R.id.btn_not_wifi_play, 8);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Source bits: 1 isEnded, 2 news.loading, 4 isPlaying, 8 isBuffering (the four LiveData
     * slots), 16 viewModel, 32 height, 128 width, 256 subtitle, 1024 news, 2048 invalidateAll. All
     * bits start set; the constructor's invalidateAll narrows this to 2048.
     */
    private long mDirtyFlags = -1L;

    public PlayerNotWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlayerNotWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 provides the observer slots 0 to 3 that updateLiveDataRegistration
        // fills and onFieldChange routes.
        super(bindingComponent, root, 4, (TextView) bindings[7], (TextView) bindings[8], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (Group) bindings[4], (PlayerView) bindings[1], (TextView) bindings[6], (View) bindings[5]);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.playerView.setTag((Object) null);
        setRootTag(root);
        // The first pass runs with only bit 2048, which every output mask below includes, so every
        // view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id routes to its typed setter and unknown ids return false; a value of
        // the wrong type under a known id throws on the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            this.setViewModel((PlayerViewModel) variable);
        } else if (14 == variableId) {
            // setHeight and setWidth take a primitive long, so a null value under these ids throws
            // when unboxed.
            this.setHeight((Long) variable);
        } else if (30 == variableId) {
            this.setShowControls((Boolean) variable);
        } else if (38 == variableId) {
            this.setWidth((Long) variable);
        } else if (9 == variableId) {
            this.setSubtitle((String) variable);
        } else if (35 == variableId) {
            this.setUrl((String) variable);
        } else if (37 == variableId) {
            this.setNews((NewsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setHeight(long height) {
        this.height = height;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setShowControls(@Nullable Boolean showControls) {
        this.showControls = showControls;
    }

    @Override
    public void setWidth(long width) {
        this.width = width;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Override
    public void setNews(@Nullable NewsDetailViewModel news) {
        this.news = news;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isEnded, 1 news.loading,
        // 2 isPlaying, 3 isBuffering. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onViewModelBCompletedChanged((MutableLiveData) object, fieldId);
            case 1:
                return onNewsHidePlayIconChanged((MutableLiveData) object, fieldId);
            case 2:
                return onViewModelBPlayingChanged((MutableLiveData) object, fieldId);
            case 3:
                return onViewModelBBufferingChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelBCompletedChanged(MutableLiveData<Boolean> bCompleted, int fieldId) {
        // Only fieldId 0 counts as a change; any other id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onNewsHidePlayIconChanged(MutableLiveData<Boolean> hidePlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelBPlayingChanged(MutableLiveData<Boolean> bPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelBBufferingChanged(MutableLiveData<Boolean> bBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copies the fields into locals so every expression in this pass sees one consistent set
        // of inputs.
        PlayerViewModel viewModel = this.viewModel;
        long height = this.height;
        long width = this.width;
        String subtitle = this.subtitle;
        NewsDetailViewModel news = this.news;
        boolean rightIconVisible = false;
        boolean viewModelNotNull;
        Drawable leftIconDrawable;
        boolean viewModelShouldShowCover;

        // 3103 is every source except height, width and subtitle; 3102 is the same set without
        // isEnded, which is every input that can change leftIcon's visibility.
        if ((dirtyFlags & 3103L) != 0) {
            if ((dirtyFlags & 3102L) != 0) {
                // 131072 records a non-null view model and gates the isPlaying read and the idle
                // check; 65536 is its null counterpart.
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            } else {
                viewModelNotNull = false;
            }
            // 2065 is invalidate, viewModel and isEnded. A null view model or null LiveData value
            // unboxes to false, giving icon_play; true gives icon_replay. Registering null in slot
            // 0 drops any earlier observer there.
            if ((dirtyFlags & 2065L) != 0) {
                MutableLiveData<Boolean> viewModelBCompleted = null;
                if (viewModel != null) {
                    // read viewModel.bCompleted
                    viewModelBCompleted = viewModel.isEnded;
                }
                updateLiveDataRegistration(0, viewModelBCompleted);
                boolean viewModelBCompletedGetValue = ViewDataBinding.safeUnbox(viewModelBCompleted != null ? viewModelBCompleted.getValue() : null);
                if (viewModelBCompletedGetValue) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
                // read viewModelBCompletedGetValue ? R.drawable.icon_replay : R.drawable.icon_play
                leftIconDrawable = AppCompatResources.getDrawable(leftIcon.getContext(), viewModelBCompletedGetValue ? R.drawable.icon_replay : R.drawable.icon_play);
            } else {
                leftIconDrawable = null;
            }
            // 2076 is invalidate, viewModel, isPlaying and isBuffering. A true isIdlePaused sets
            // 8192 and the cover shows outright; otherwise 4096 requests the longer not-playing
            // test further down.
            if ((dirtyFlags & 2076L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldShowCover()
                    viewModelShouldShowCover = viewModel.isIdlePaused();
                } else {
                    viewModelShouldShowCover = false;
                }
                if (viewModelShouldShowCover) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            } else {
                viewModelShouldShowCover = false;
            }
        } else {
            viewModelNotNull = false;
            leftIconDrawable = null;
            viewModelShouldShowCover = false;
        }

        String dimensionRatio;
        // Runs on invalidate, width or height; width 16 and height 9 give "16:9", and unset longs
        // give "0:0".
        if ((dirtyFlags & 2208L) != 0) {
            // read (width + ":") + height
            dimensionRatio = (width + ":") + height;
        } else {
            dimensionRatio = null;
        }

        boolean viewModelBPlayingGetValue;
        boolean notPlaying;
        // isPlaying is read when either the idle check (131072) or the cover test (4096) needs it;
        // 16384 marks not playing with a view model, one trigger for reading isBuffering.
        if ((dirtyFlags & 135168L) != 0) {
            MutableLiveData<Boolean> viewModelBPlaying = null;
            if (viewModel != null) {
                // read viewModel.bPlaying
                viewModelBPlaying = viewModel.isPlaying;
            }
            updateLiveDataRegistration(2, viewModelBPlaying);
            viewModelBPlayingGetValue = ViewDataBinding.safeUnbox(viewModelBPlaying != null ? viewModelBPlaying.getValue() : null);
            if ((dirtyFlags & 131072L) != 0) {
                if (viewModelBPlayingGetValue) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            // Inside the cover test, 33554432 marks not playing and is the other trigger for
            // reading isBuffering.
            if ((dirtyFlags & 4096L) != 0) {
                notPlaying = !viewModelBPlayingGetValue;
                if (notPlaying) {
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            } else {
                notPlaying = false;
            }
        } else {
            viewModelBPlayingGetValue = false;
            notPlaying = false;
        }

        boolean viewModelBBufferingGetValue;
        // first holds !buffering, then is combined with notPlaying below
        boolean notPlayingNorBuffering;
        // 33570816 is 33554432 plus 16384, so isBuffering is read and observed only once playing
        // was found false; while playing, buffering cannot change any output.
        if ((dirtyFlags & 33570816L) != 0) {
            MutableLiveData<Boolean> viewModelBBuffering = null;
            if (viewModel != null) {
                // read viewModel.bBuffering
                viewModelBBuffering = viewModel.isBuffering;
            }
            updateLiveDataRegistration(3, viewModelBBuffering);
            viewModelBBufferingGetValue = ViewDataBinding.safeUnbox(viewModelBBuffering != null ? viewModelBBuffering.getValue() : null);
            if ((dirtyFlags & 33554432L) != 0) {
                notPlayingNorBuffering = !viewModelBBufferingGetValue;
            } else {
                notPlayingNorBuffering = false;
            }
        } else {
            viewModelBBufferingGetValue = false;
            notPlayingNorBuffering = false;
        }

        boolean idle;
        // Idle means neither playing nor buffering; it is only computed for a non-null view model.
        if ((dirtyFlags & 131072L) != 0) {
            // read !(viewModelBPlayingGetValue || viewModelBBufferingGetValue)
            idle = !(viewModelBPlayingGetValue || viewModelBBufferingGetValue);
        } else {
            idle = false;
        }

        if ((dirtyFlags & 4096L) != 0) {
            // Requires not playing as well as not buffering; a true result sets 134217728 to
            // request the isFinished read.
            if (!notPlaying) {
                notPlayingNorBuffering = false;
            }
            if (notPlayingNorBuffering) {
                dirtyFlags |= 134217728L;
            } else {
                dirtyFlags |= 67108864L;
            }
        } else {
            notPlayingNorBuffering = false;
        }

        if ((dirtyFlags & 3102L) != 0) {
            // A null view model forces idle false, which keeps leftIcon hidden; a true idle sets
            // 2097152 to request the news.loading read.
            if (!viewModelNotNull) {
                idle = false;
            }
            if (idle) {
                dirtyFlags |= 2097152L;
            } else {
                dirtyFlags |= 1048576L;
            }
        } else {
            idle = false;
        }

        boolean notFinished;
        // A null view model counts as not finished.
        if ((dirtyFlags & 134217728L) != 0) {
            // read !viewModel.isFinished()
            notFinished = !(viewModel != null ? viewModel.isFinished() : false);
        } else {
            notFinished = false;
        }

        boolean leftIconVisible;
        // Slot 1 observes news.loading only while the player is idle; a null news or null value
        // unboxes to false and leaves leftIcon visible.
        if ((dirtyFlags & 2097152L) != 0) {
            MutableLiveData<Boolean> newsHidePlayIcon = null;
            if (news != null) {
                // read news.hidePlayIcon
                newsHidePlayIcon = news.loading;
            }
            updateLiveDataRegistration(1, newsHidePlayIcon);
            leftIconVisible = !ViewDataBinding.safeUnbox(newsHidePlayIcon != null ? newsHidePlayIcon.getValue() : null);
        } else {
            leftIconVisible = false;
        }
        // Forces leftIcon hidden unless this pass covered its inputs and the player is idle.
        // Example: non-null view model, not playing, not buffering and loading false gives
        // visible; loading true hides it.
        if ((dirtyFlags & 3102L) == 0 || !idle) {
            leftIconVisible = false;
        }

        if ((dirtyFlags & 4096L) != 0) {
            // Not finished only counts if the player is also neither playing nor buffering; a true
            // result sets 8388608 to request the isReadyPaused read.
            if (!notPlayingNorBuffering) {
                notFinished = false;
            }
            if (notFinished) {
                dirtyFlags |= 8388608L;
            } else {
                dirtyFlags |= 4194304L;
            }
        } else {
            notFinished = false;
        }

        // read !viewModel.shouldHideCover()
        boolean coverNotHidden = (dirtyFlags & 8388608L) != 0 ? !(viewModel != null ? viewModel.isReadyPaused() : false) : false;
        // coverNotHidden ends true only when the cover test ran and the player is not playing, not
        // buffering, not finished and not isReadyPaused; a null view model passes each check.
        if ((dirtyFlags & 4096L) == 0 || !notFinished) {
            coverNotHidden = false;
        }

        if ((dirtyFlags & 2076L) != 0) {
            // Example: with a null view model isIdlePaused counts as false, playing and buffering
            // unbox to false and both finished checks pass, so rightIcon is visible.
            rightIconVisible = viewModelShouldShowCover ? true : coverNotHidden;
        }

        if ((dirtyFlags & 2065L) != 0) {
            // Each view is written only when its own source bits were set this pass, so an
            // unrelated change neither reloads the image nor resets visibility.
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
        }
        if ((dirtyFlags & 3102L) != 0) {
            ViewBindingAdapter2.setVisible(this.leftIcon, leftIconVisible);
        }
        if ((dirtyFlags & 2076L) != 0) {
            ViewBindingAdapter2.setVisible(this.rightIcon, rightIconVisible);
        }
        if ((dirtyFlags & 2304L) != 0) {
            // The subtitle string is passed as the image source, with
            // placeholder_news_single_image as the placeholder and the last option set to true.
            ViewBindingAdapter2.loadImage(this.rightIcon, subtitle, AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.placeholder_news_single_image), (Drawable) null, (Boolean) null, (Integer) null, (Boolean) null, Boolean.valueOf(true));
        }
        // Runs only on invalidate, width or height changes, applying the ratio string built above.
        if ((dirtyFlags & 2208L) != 0) {
            ViewBindingAdapter2.setDimensionRatio(this.playerView, dimensionRatio);
        }
    }
}

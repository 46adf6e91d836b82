/*
 * Binds an ad (Ad) and a splash view model (AdSplashViewModel) to a splash-screen layout of nine
 * views, and turns two view clicks into view-model calls. Setters and LiveData change callbacks
 * only record which inputs changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. Four LiveData values of the view model (skip text, playing, muted, finished) are
 * observed in local slots 0 to 3, and onFieldChange routes their changes back into the same bit
 * set. The bit 0x40, set by invalidateAll, is part of every mask, so the first pass after
 * construction updates every bound view.
 */
package com.lantarix.app.news.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.model.Ad;
import com.lantarix.news.splash.ad.AdSplashViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;

/**
 * Implements the click handler interface so that the two listener objects made in the constructor
 * call back into handle, each with its own source id.
 */
public class AdVideoBinding extends ActivityAdSplashBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_ad_flag, 6);
        sViewsWithIds.put(R.id.flag_tv, 7);
        sViewsWithIds.put(R.id.tv_ad_preload_tip, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener onVideoClickListener;
    @Nullable
    private final android.view.View.OnClickListener onCoverClickListener;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows it to 0x40. Bits: 0x1 skip text, 0x2 playing, 0x4 muted, 0x8 finished,
     * 0x10 ad, 0x20 splash, 0x40 everything.
     */
    private long mDirtyFlags = -1;

    public AdVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-entry array, which the private
        // constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private AdVideoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the number of local observable slots, matching the four cases in onFieldChange;
        // each array index picks one view's slot.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[4]
                , (com.lantarix.news.view.FlagTextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the tags once the views have been found; setRootTag then ties this binding to the
        // root view.
        this.adImage.setTag(null);
        this.adLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoPlayer.setTag(null);
        this.adDesc.setTag(null);
        this.adImageBottom.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in handle. Listener 1 is later set on adLogo and
        // listener 2 on adImage.
        onVideoClickListener = new OnClickListener(this, 1);
        onCoverClickListener = new OnClickListener(this, 2);
        // Schedules the first full pass; without it the views keep their layout values until some
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any partial bits are replaced by the one bit that every
            // mask in executeBindings contains.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setAd and 37 to setSplash; any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException from the cast.
        if (20 == variableId) {
            setAd((com.lantarix.news.model.Ad) variable);
        }
        else if (37 == variableId) {
            setSplash((com.lantarix.news.splash.ad.AdSplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplash(@Nullable com.lantarix.news.splash.ad.AdSplashViewModel Splash) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new view model; 0x20 is in masks 0x61, 0x64 and 0x7a, so text, mute icon and cover are
        // all refreshed.
        this.splash = Splash;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setAd(@Nullable com.lantarix.news.model.Ad Ad) {
        // Bit 0x10 reaches masks 0x7a and 0x50: a new ad refreshes the view visibility, the bottom
        // image URL and the cover check, but not the text or the mute icon.
        this.ad = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSplashIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSplashIsMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSplashIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashText(androidx.lifecycle.MutableLiveData<java.lang.String> SplashText, int fieldId) {
        // A LiveData change arrives with field id 0. Returning true makes the base class schedule
        // a rebind, and bit 0x1 marks the skip text as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SplashIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashIsMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SplashIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SplashIsEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Ad ad = this.ad;
        AdSplashViewModel splash = this.splash;
        // 0x7a covers playing, finished, ad, splash and the full-refresh bit, the inputs that
        // decide the video flag and the bottom image.
        long adDirty = dirtyFlags & 0x7aL;
        boolean image;
        boolean video;
        String imageUrl;
        if (adDirty != 0) {
            // The URL and the image flag are read only when the ad itself or everything changed;
            // otherwise they stay null and false, and they are used only under the same 0x50 mask.
            if ((dirtyFlags & 0x50L) != 0 && ad != null) {
                imageUrl = ad.getImageUrl();
                image = ad.isImage();
            } else {
                imageUrl = null;
                image = false;
            }
            if (ad != null) {
                // A null ad counts as not a video, so the finished and playing values are never
                // read for it.
                video = ad.isVideo();
            } else {
                video = false;
            }
            if (adDirty != 0) {
                if (video) {
                    // Local bit 0x1000 means the ad is a video and gates reading the finished
                    // LiveData below.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            imageUrl = null;
            video = false;
            image = false;
        }
        String splashTextGet;
        Drawable muteDrawable;
        // 0x65 is the union of the text mask 0x61 and the mute mask 0x64; both contain the splash
        // bit and the full-refresh bit.
        if ((dirtyFlags & 0x65L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<String> splashText;
                if (splash != null) {
                    splashText = splash.skipText;
                } else {
                    splashText = null;
                }
                // Registering slot 0 on each pass moves the observer to the current view model's
                // LiveData, or drops it when splash is null, so later text changes come back
                // through onChangeSplashText.
                updateLiveDataRegistration(0, splashText);
                if (splashText != null) {
                    splashTextGet = splashText.getValue();
                } else {
                    splashTextGet = null;
                }
            } else {
                splashTextGet = null;
            }
            long mutedDirty = dirtyFlags & 0x64L;
            if (mutedDirty != 0) {
                MutableLiveData<Boolean> splashIsMuted;
                if (splash != null) {
                    splashIsMuted = splash.isMuted;
                } else {
                    splashIsMuted = null;
                }
                updateLiveDataRegistration(2, splashIsMuted);
                // safeUnbox turns a null LiveData or a null value into false, so a missing muted
                // state shows the unmute icon. Example: isMuted becomes true, bit 0x4 is set, and
                // volume_mute is loaded.
                boolean muted = ViewDataBinding.safeUnbox(splashIsMuted != null ? splashIsMuted.getValue() : null);
                if (mutedDirty != 0) {
                    dirtyFlags |= muted ? 0x100L : 0x80L;
                }
                Context context;
                int drawableRes;
                if (muted) {
                    // Both branches use the adImage context and differ only in the drawable
                    // resource; adImage is the view that receives the drawable.
                    context = this.adImage.getContext();
                    drawableRes = R.drawable.volume_mute;
                } else {
                    context = this.adImage.getContext();
                    drawableRes = R.drawable.volume_unmute;
                }
                muteDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                muteDrawable = null;
            }
        } else {
            splashTextGet = null;
            muteDrawable = null;
        }
        // the bottom image shows only for a video ad that has neither ended nor started playing
        boolean coverVisible;
        // The finished LiveData is read and observed only for a video ad; coverVisible starts as
        // "not finished".
        if ((0x1000L & dirtyFlags) != 0) {
            MutableLiveData<Boolean> splashIsEnd;
            if (splash != null) {
                splashIsEnd = splash.isFinished;
            } else {
                splashIsEnd = null;
            }
            updateLiveDataRegistration(3, splashIsEnd);
            coverVisible = !ViewDataBinding.safeUnbox(splashIsEnd != null ? splashIsEnd.getValue() : null);
        } else {
            coverVisible = false;
        }
        long coverDirty = dirtyFlags & 0x7aL;
        if (coverDirty != 0) {
            // A non-video ad forces the cover off; when the cover is still possible, local bit
            // 0x400 is set.
            if (!video) {
                coverVisible = false;
            }
            if (coverDirty != 0) {
                if (coverVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            coverVisible = false;
        }
        boolean notPlaying;
        // The playing state is read and observed only under 0x400. Example: for a video ad with
        // finished false, isPlaying turns true; bit 0x2 makes 0x7a dirty, coverVisible stays true,
        // notPlaying becomes false, and adImageBottom is hidden.
        if ((dirtyFlags & 0x400L) != 0) {
            MutableLiveData<Boolean> splashIsPlaying;
            if (splash != null) {
                splashIsPlaying = splash.isPlaying;
            } else {
                splashIsPlaying = null;
            }
            updateLiveDataRegistration(1, splashIsPlaying);
            notPlaying = !ViewDataBinding.safeUnbox(splashIsPlaying != null ? splashIsPlaying.getValue() : null);
        } else {
            notPlaying = false;
        }
        long visibilityDirty = 0x7aL & dirtyFlags;
        // The ternary covers the whole && condition: the result is notPlaying only when the
        // visibility inputs changed and the cover condition holds, and false otherwise.
        boolean showBottomImage = visibilityDirty != 0 && coverVisible ? notPlaying : false;

        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.adImage.setOnClickListener(onCoverClickListener);
            this.adLogo.setOnClickListener(onVideoClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.adImage, muteDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // adImage and videoPlayer follow the video flag and adLogo follows the image flag;
            // adImageBottom gets the ad's URL, null when the ad is null, together with a
            // placeholder drawable.
            ViewBindingAdapter2.setVisibleLegacy(this.adImage, video);
            ViewBindingAdapter2.setVisible(this.adLogo, image);
            ViewBindingAdapter2.setVisibleLegacy(this.videoPlayer, video);
            ViewBindingAdapter2.loadImage(this.adImageBottom, imageUrl, AppCompatResources.getDrawable(this.adImageBottom.getContext(), R.drawable.placeholder_sns_post_image_single_long), (Drawable) null, (Boolean) null, (Integer) null, (Boolean) null, (Boolean) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The text becomes null when splash or its skip text is null.
            TextViewBindingAdapter.setText(this.adDesc, splashTextGet);
        }
        if (visibilityDirty != 0) {
            ViewBindingAdapter2.setVisible(this.adImageBottom, showBottomImage);
        }
    }

    @Override
    public final void handle(int sourceId, android.view.View callbackArg_0) {
        // Id 1 (adLogo) passes the root view's context and the current ad, possibly null, to
        // onAdClicked; id 2 (adImage) pauses the video.
        switch(sourceId) {
            case 1: {
                com.lantarix.news.model.Ad ad = this.ad;
                com.lantarix.news.splash.ad.AdSplashViewModel splash = this.splash;
                boolean splashJavaNull = false;

                // True when splash is non-null; with no view model the click does nothing.
                splashJavaNull = (splash) != (null);

                if (splashJavaNull) {
                    splash.onAdClicked(getRoot().getContext(), ad);
                }
                break;
            }
            case 2: {
                com.lantarix.news.splash.ad.AdSplashViewModel splashPauseVideo = null;
                splashPauseVideo = this.splash;
                boolean splashJavaNull = false;

                splashJavaNull = (splashPauseVideo) != (null);

                if (splashJavaNull) {
                    splashPauseVideo.pauseVideo();
                }
                break;
            }
        }
    }
}

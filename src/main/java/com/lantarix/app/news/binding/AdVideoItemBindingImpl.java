/*
 * Binds a News item and a PlayerViewModel into the video ad row. The setters and the LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears that mask, then reads the item and the model's isMuted, isPlaying and isBuffering fields.
 * It registers those three in slots 0 to 2, so later value changes come back through onFieldChange
 * as bits 0x1, 0x2 and 0x4. Each view update is guarded by the mask of the bits it depends on, so
 * a change only touches the views it affects. A mute-button click reaches handle, which calls
 * toggleMute on the current model.
 */
package com.lantarix.app.news.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.NewsTextBinderKt;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.viewmodel.PlayerViewModel;

public class AdVideoItemBindingImpl extends AdVideoItemBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 7);
    sViewsWithIds.put(R.id.player_view, 8);
    sViewsWithIds.put(R.id.tv_ad_flag_special, 9);
  }
  /**
   * Built once with source id 1 and attached to muteButton on the first pass. A click then calls
   * handle.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public AdVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 slots are: 0 root, 1 title, 2 image, 3 adFlag, 4 muteIcon, 5 progress and 6
    // muteButton, all by tag, then 7 to 9 by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AdVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 reserves the three LiveData registration slots that executeBindings
    // uses.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.lantarix.news.view.FlagTextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.muteButton.setTag(null);
    this.muteIcon.setTag(null);
    this.image.setTag(null);
    this.layout.setTag(null);
    this.progress.setTag(null);
    this.adFlag.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The listener must exist before invalidateAll runs, because the pass it starts sets the
    // listener under bit 0x20.
    mCallback1 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every guard mask (0x28, 0x37, 0x31, 0x32, 0x34, 0x36), so this one bit
        // redraws everything. It is also the only bit that installs the click listener.
        mDirtyFlags = 0x20L;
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
    // 20 routes to setNews and 25 to setPlayerViewModel, the same ids each setter passes to
    // notifyPropertyChanged. Any other id returns false.
    if (20 == variableId) {
      setNews((com.lantarix.news.model.News) variable);
    }
    else if (25 == variableId) {
      setPlayerViewModel((com.lantarix.news.viewmodel.PlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNews(@Nullable com.lantarix.news.model.News News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public void setPlayerViewModel(@Nullable com.lantarix.news.viewmodel.PlayerViewModel PlayerViewModel) {
    this.mPlayerViewModel = PlayerViewModel;
    synchronized(this) {
      // 0x10 is part of every player mask but not of 0x28. So swapping the model re-reads and
      // re-registers its LiveData without rebinding the news views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is isMuted, 1 is isPlaying
    // and 2 is isBuffering. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onMuteStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onVolumeStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onLoadingStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onMuteStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> localFieldObj, int fieldId) {
    // Only fieldId 0 counts, meaning the LiveData's value changed. It sets 0x1 and returns true,
    // which makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onVolumeStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> localFieldObj, int fieldId) {
    // A value change in isPlaying sets 0x2. That bit feeds the mute-button, image and mute-icon
    // visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> localFieldObj, int fieldId) {
    // A value change in isBuffering sets 0x4. That bit feeds the progress bar and the mute icon.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once at the start. A setter that runs during the pass sets its own
    // bit and causes another pass.
    News news = mNews;
    PlayerViewModel playerViewModel = mPlayerViewModel;
    boolean newsIsAdFlagShow;
    boolean titleIsEmptyNews;
    String newsSingleImageUrl;

    // This runs on a news change (0x8) or a full invalidate (0x20). For a null item the URL and
    // title are null and the ad flag is off.
    if ((dirtyFlags & 0x28L) != 0) {
        String newsTitle;
        if (news != null) {
          // read news.singleImageUrl
          newsSingleImageUrl = news.getSingleImageUrl();
          // read news.isAdFlagShow()
          newsIsAdFlagShow = news.isAdFlagShow();
          // read news.title
          newsTitle = news.getTitle();
        } else {
          newsSingleImageUrl = null;
          newsIsAdFlagShow = false;
          newsTitle = null;
        }
        // read TextUtils.isEmpty(news.title)
        titleIsEmptyNews = !TextUtils.isEmpty(newsTitle);
    } else {
        newsIsAdFlagShow = false;
        titleIsEmptyNews = false;
        newsSingleImageUrl = null;
    }
    Drawable muteButtonDrawable;
    boolean volumeState;
    boolean notVolumeState;
    boolean imageShown;
    MutableLiveData<Boolean> playerViewModelLoadingState;
    Boolean loadingStateValue;
    boolean loadingState;
    if ((dirtyFlags & 0x37L) != 0) {
        // The mute drawable depends on isMuted, the model, or a full invalidate, that is 0x1, 0x10
        // or 0x20.
        long muteStateDirty = dirtyFlags & 0x31L;
        if (muteStateDirty != 0) {
          MutableLiveData<Boolean> playerViewModelMuteState;
          if (playerViewModel != null) {
            playerViewModelMuteState = playerViewModel.isMuted;
          } else {
            playerViewModelMuteState = null;
          }
          // Registering slot 0 with the current model's isMuted, or with null, replaces any
          // earlier registration in that slot.
          updateLiveDataRegistration(0, playerViewModelMuteState);
          // safeUnbox turns a null Boolean into false. So with no model, or with no value set,
          // notMuteState is true and the volume_unmute drawable is chosen.
          boolean notMuteState = !ViewDataBinding.safeUnbox(playerViewModelMuteState != null ? playerViewModelMuteState.getValue() : null);
          if (muteStateDirty != 0) {
            dirtyFlags |= notMuteState ? 0x200L : 0x100L;
          }
          Context context;
          int drawableId;
          if (notMuteState) {
            context = this.muteButton.getContext();
            drawableId = R.drawable.volume_unmute;
          } else {
            context = this.muteButton.getContext();
            drawableId = R.drawable.volume_mute;
          }
          muteButtonDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
          muteButtonDrawable = null;
        }
        // 0x36 includes the buffering bit 0x4. So a buffering change alone also re-reads
        // isPlaying, which the mute icon needs together with buffering.
        long volumeStateDirty = dirtyFlags & 0x36L;
        if (volumeStateDirty != 0) {
          MutableLiveData<Boolean> playerViewModelVolumeState;
          if (playerViewModel != null) {
            playerViewModelVolumeState = playerViewModel.isPlaying;
          } else {
            playerViewModelVolumeState = null;
          }
          updateLiveDataRegistration(1, playerViewModelVolumeState);
          volumeState = ViewDataBinding.safeUnbox(playerViewModelVolumeState != null ? playerViewModelVolumeState.getValue() : null);
          notVolumeState = !volumeState;
          if (volumeStateDirty != 0) {
            if (notVolumeState) {
              // 0x80 marks "not playing". It is the only condition under which isBuffering is read
              // again below for the mute icon.
              dirtyFlags |= 0x80L;
            } else {
              dirtyFlags |= 0x40L;
            }
          }
          // The image is shown only while not playing. Its value is computed only under 0x32. On a
          // buffering-only change it stays false, but then the image view is not touched either.
          imageShown = (dirtyFlags & 0x32L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(notVolumeState)) : false;
        } else {
          volumeState = false;
          imageShown = false;
          notVolumeState = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
          if (playerViewModel != null) {
            playerViewModelLoadingState = playerViewModel.isBuffering;
          } else {
            playerViewModelLoadingState = null;
          }
          // Slot 2 follows the current model's isBuffering. A null value unboxes to false, which
          // hides the progress bar.
          updateLiveDataRegistration(2, playerViewModelLoadingState);
          if (playerViewModelLoadingState != null) {
            loadingStateValue = playerViewModelLoadingState.getValue();
          } else {
            loadingStateValue = null;
          }
          loadingState = ViewDataBinding.safeUnbox(loadingStateValue);
        } else {
          playerViewModelLoadingState = null;
          loadingStateValue = null;
          loadingState = false;
        }
    } else {
        playerViewModelLoadingState = null;
        volumeState = false;
        muteButtonDrawable = null;
        imageShown = false;
        notVolumeState = false;
        loadingStateValue = null;
        loadingState = false;
    }
    // the loading state is also needed for the mute icon while the volume state is off
    boolean notLoadingState;
    // When not playing, isBuffering is fetched again from the model. If there is no model and no
    // registration, the earlier value or null is used, and loadingState falls back to false.
    if ((dirtyFlags & 0x80L) != 0) {
        if (playerViewModel != null) {
          playerViewModelLoadingState = playerViewModel.isBuffering;
        }
        updateLiveDataRegistration(2, playerViewModelLoadingState);
        loadingState = ViewDataBinding.safeUnbox(playerViewModelLoadingState != null ? playerViewModelLoadingState.getValue() : loadingStateValue);
        notLoadingState = !loadingState;
    } else {
        notLoadingState = false;
    }
    long muteIconDirty = dirtyFlags & 0x36L;
    // The icon shows only when the row is neither playing nor buffering. With isPlaying false and
    // isBuffering false it is true. With isBuffering true it is false. Playing always hides it.
    boolean muteIconShown = muteIconDirty != 0 ? notVolumeState ? notLoadingState : false : false;
    if ((dirtyFlags & 0x20L) != 0) {
        // The listener is set only on a full invalidate, since mCallback1 never changes.
        this.muteButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // muteButtonDrawable can only be null when 0x31 is clear, and in that case this guard is
        // skipped as well.
        ImageViewBindingAdapter.setImageDrawable(this.muteButton, muteButtonDrawable);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // muteButton shows while isPlaying is true and the image while it is false, so after this
        // step exactly one of the two is visible.
        ViewBindingAdapter2.setVisible(this.muteButton, volumeState);
        ViewBindingAdapter2.setVisible(this.image, imageShown);
    }
    if (muteIconDirty != 0) {
        ViewBindingAdapter2.setVisible(this.muteIcon, muteIconShown);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        Drawable placeholder = AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_news_single_image);
        // The arguments match those of the image-only rows except the last, which is true here.
        ViewBindingAdapter2.loadImage(this.image, newsSingleImageUrl, placeholder, (Drawable) null, (Boolean) null, Integer.valueOf(4), (Boolean) null, Boolean.valueOf(true));
        ViewBindingAdapter2.setVisible(this.adFlag, newsIsAdFlagShow);
        NewsTextBinderKt.bindTitle(this.title, news);
        ViewBindingAdapter2.setVisible(this.title, titleIsEmptyNews);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The spinner tracks isBuffering directly. It is hidden when there is no model.
        ViewBindingAdapter2.setVisible(this.progress, loadingState);
    }
  }
  @Override
  public final void handle(int sourceId , android.view.View callbackArg_0) {
    // The model is read at click time, so a click before any model is set, or after
    // setPlayerViewModel(null), does nothing. sourceId is not checked because this class creates
    // only callback 1.
    com.lantarix.news.viewmodel.PlayerViewModel playerViewModel = mPlayerViewModel;
    boolean playerViewModelJavaLangObjectNull = false;



    playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
    if (playerViewModelJavaLangObjectNull) {


        playerViewModel.toggleMute();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): playerViewModel.muteState
      flag 1 (0x2L): playerViewModel.volumeState
      flag 2 (0x4L): playerViewModel.loadingState
      flag 3 (0x8L): news
      flag 4 (0x10L): playerViewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): !playerViewModel.volumeState is false
      flag 7 (0x80L): !playerViewModel.volumeState is true
      flag 8 (0x100L): !playerViewModel.muteState is false
      flag 9 (0x200L): !playerViewModel.muteState is true
    flag mapping end*/
}

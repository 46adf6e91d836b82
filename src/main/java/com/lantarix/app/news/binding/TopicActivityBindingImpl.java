/*
 * Binds the topic screen: the news object fills the included navigation bar's title and subscribed
 * state, and the view model's error LiveData drives the empty-video include. The setters, LiveData
 * callbacks and child-binding callbacks each set one bit in mDirtyFlags. executeBindings then uses
 * masks to recompute only the outputs that depend on changed bits. The two included bindings share
 * invalidation, pending checks and the lifecycle owner with this binding, and they run their own
 * bindings after this binding's views are set.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;

public class TopicActivityBindingImpl extends TopicActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 includes the navigation layout in slot 1 and the empty-video layout in
    // slot 2. The fra_topic container fills slot 3, for 4 slots in all.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"include_navigation_layout", "empty_whale_video"},
        new int[] {1, 2}, new int[] {R.layout.include_navigation_layout, R.layout.empty_whale_video});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fra_topic, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public TopicActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The constructor depends on this slot order: slot 3 is the container, and slots 1 and 2 are
    // the includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TopicActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Three observer slots: 0 for the navigation binding, 1 for the error LiveData and 2 for the
    // empty-video binding, matching onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (com.lantarix.app.news.binding.NavigationLayoutBinding) bindings[1]
        , (com.lantarix.app.news.binding.EmptyWhaleVideoBinding) bindings[2]
    );
    // Registers both included bindings so their changes reach onFieldChange as slots 0 and 2.
    setContainedBinding(this.includeNavigation);
    setContainedBinding(this.emptyWhaleVideo);
    mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x20 is in both the 0x28 and 0x32 masks, so a full invalidation refreshes the
      // navigation fields and the empty-video state.
      mDirtyFlags = 0x20L;
    }
    includeNavigation.invalidateAll();
    emptyWhaleVideo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or either included binding still has dirty bits.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeNavigation.hasPendingBindings()) {
      return true;
    }
    if (emptyWhaleVideo.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 21 is the id of the news binding variable, 37 the one of viewModel
    if (21 == variableId) {
      setNews((com.lantarix.news.model.News) variable);
    } else if (37 == variableId) {
      setViewModel((com.lantarix.news.news.item.TopicViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable com.lantarix.news.model.News news) {
    this.mNews = news;
    synchronized (this) {
      // Bit 0x8 is in the 0x28 mask but not in 0x32. Setting the news therefore updates the title
      // and subscribed state without rereading the error LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.lantarix.news.news.item.TopicViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 is only in the 0x32 mask. A new view model re-registers and rereads its error
      // LiveData, but leaves the navigation fields alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on so that LiveData inside both includes is observed with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeNavigation.setLifecycleOwner(lifecycleOwner);
    emptyWhaleVideo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onIncludeNavigationChanged((com.lantarix.app.news.binding.NavigationLayoutBinding) object, fieldId);
      case 1:
        return onBooleanChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2:
        return onEmptyVideoChanged((com.lantarix.app.news.binding.EmptyWhaleVideoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 lies outside both masks, so a change in the navigation child only leads to
   * executeBindingsOn for it.
   */
  private boolean onIncludeNavigationChanged(NavigationLayoutBinding object, int fieldId) {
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
  private boolean onBooleanChanged(MutableLiveData<java.lang.Boolean> object, int fieldId) {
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
  /**
   * Bit 0x4 lies outside both masks. Like the navigation child, this include is only rerun through
   * executeBindingsOn.
   */
  private boolean onEmptyVideoChanged(EmptyWhaleVideoBinding object, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under the lock keeps changes made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String newsTitle = null;
    com.lantarix.news.model.News news = mNews;
    com.lantarix.news.news.item.TopicViewModel viewModel = mViewModel;
    java.lang.Boolean newsAttention = null;
    java.lang.Boolean viewModelErrorLiveDataValue = null;
    MutableLiveData<java.lang.Boolean> viewModelErrorLiveData = null;

    if ((dirtyFlags & 0x28L) != 0) {



        // A null news leaves both locals null, and those nulls are passed on to the navigation
        // binding.
        if (news != null) {
          // read news.title
          newsTitle = news.getTitle();
          // read news.attention
          newsAttention = news.isAttention();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {


        if (viewModel != null) {
          // read viewModel.errorLiveData
          viewModelErrorLiveData = viewModel.errorLiveData;
        }
        // Observes the current error LiveData in slot 1, replacing any earlier one. A null view
        // model leaves nothing observed.
        updateLiveDataRegistration(1, viewModelErrorLiveData);


        if (viewModelErrorLiveData != null) {
          // read viewModel.errorLiveData.getValue()
          viewModelErrorLiveDataValue = viewModelErrorLiveData.getValue();
        }
    }

    if ((dirtyFlags & 0x28L) != 0) {
      this.includeNavigation.setSubscribed(newsAttention);
      this.includeNavigation.setTitle(newsTitle);
    }
    // For example, an error LiveData update sets bit 0x2. Then 0x2 & 0x32 is nonzero, so only
    // setShow receives the new value.
    if ((dirtyFlags & 0x32L) != 0) {
      this.emptyWhaleVideo.setShow(viewModelErrorLiveDataValue);
    }
    // The children run after their inputs were set above, so they bind the values from this pass.
    executeBindingsOn(includeNavigation);
    executeBindingsOn(emptyWhaleVideo);
  }
  /* flag mapping
      flag 0 (0x1L): includeNavigation
      flag 1 (0x2L): viewModel.errorLiveData
      flag 2 (0x4L): emptyWhaleVideo
      flag 3 (0x8L): news
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}

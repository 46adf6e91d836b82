/*
 * Concrete binding for activity_setting that keeps six dirty bits in mDirtyFlags: 0x1 to 0x8 for
 * the LiveData values in observer slots 0 to 3, 0x10 for a new view model, and 0x20 for
 * invalidateAll. LiveData changes reach onFieldChange, which sets one bit; setViewModel sets 0x10
 * and requests a rebind. executeBindings then recomputes and applies only the groups whose mask
 * overlaps the snapshot. Login state drives visibility, the cache-clearing flag drives
 * clickability, and two strings fill tvVersion and tvAbout.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.BindingVariables;
import com.lantarix.app.news.R;

/**
 * Observes four LiveData values of the view model and pushes them into views. Clicks on tvLogout
 * come back through handle.
 */
public class SettingBindingImpl extends SettingBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 6 to 9 are views found by id; slots 1 to 5 are tagged views that hold expressions, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.titlebar, 6);
    sViewsWithIds.put(R.id.setting_tv_2, 7);
    sViewsWithIds.put(R.id.setting_tv_3, 8);
    sViewsWithIds.put(R.id.setting_tv_4, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created in the constructor with source id 1; it must exist before the first executeBindings
   * attaches it to tvLogout.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Starts as -1 and is overwritten with 0x20 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover indices 0 to 9, which matches the highest id mapping, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are not in parameter order: for example tvVersion is slot 2 and tvAbout is slot 4,
    // and these must match the tags that mapBindings assigned.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.lantarix.news.view.TitleBar) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags on the expression-bound views are cleared after mapping so that the view tags do not
    // keep binding markers.
    this.tvAccountSecurity.setTag(null);
    this.tvLogout.setTag(null);
    this.tvClearCache.setTag(null);
    this.tvVersion.setTag(null);
    this.tvAbout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x20 so the first pass runs every branch, because each group mask includes 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 lies in all four group masks (0x31, 0x32, 0x34, 0x38), so a full pass re-reads
        // every LiveData value and re-registers observers.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit, from a LiveData change, a new view model or an invalidate, means a
        // pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingVariables.viewModel is accepted; any other id leaves state untouched and returns
    // false.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.lantarix.news.my.viewmodel.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in every group mask, so a new view model makes all four LiveData
        // registrations move to its fields.
        mDirtyFlags |= 0x10L;
    }
    // Observers of this binding's viewModel property hear of the change before the rebind runs.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the observer slot passed to updateLiveDataRegistration in
    // executeBindings: 0 for cacheSizeLabel, 1 for loginState, 2 for cacheClearing and 3 for
    // cacheSizeRaw.
    switch (localFieldId) {
      case 0 :
        return onNameTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onFollowFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onVipFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onTipTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    // Unknown slots report no change, so no rebind follows.
    return false;
  }
  private boolean onNameTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheSizeLabel, int fieldId) {
    // Only a whole-value change (fieldId 0) sets bit 0x1; returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFollowFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoginState, int fieldId) {
    // Slot 1, the loginState LiveData, sets bit 0x2, which only the visibility group (mask 0x32)
    // reads.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onVipFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCacheClearing, int fieldId) {
    // Slot 2, the cacheClearing LiveData, sets bit 0x4, which selects the clickability group (mask
    // 0x34).
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onTipTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheSizeRaw, int fieldId) {
    // Slot 3, the cacheSizeRaw LiveData, sets bit 0x8, which selects the tvVersion text group
    // (mask 0x38).
    if (fieldId == BindingVariables._all) {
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
    // The flags are copied and zeroed under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCacheSizeLabelGetValue = null;
    // Defaults apply when the view model or its LiveData is null: false, null text and 0, which is
    // View.VISIBLE until the login branch assigns it.
    int viewModelLoginStateGetValueViewVISIBLEViewGONE = 0;
    com.lantarix.news.my.viewmodel.SettingViewModel viewModel = mViewModel;
    boolean viewModelCacheClearingGetValue = false;
    java.lang.String viewModelCacheSizeRawGetValue = null;
    java.lang.Boolean viewModelLoginStateGetValue = null;
    boolean viewModelLoginStateSafeUnbox = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheSizeLabel = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoginState = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheSizeRaw = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCacheClearing = null;

    // 0x3f is the union of all six bits; with none set, nothing is read or applied.
    if ((dirtyFlags & 0x3fL) != 0) {


      // For example, when only cacheSizeLabel changes, the snapshot is 0x1; 0x1 & 0x31 is nonzero,
      // while the masks 0x32, 0x34 and 0x38 give zero, so only tvAbout's text is refreshed.
      if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
              // read viewModel.cacheSizeLabel
              viewModelCacheSizeLabel = viewModel.getCacheSizeLabel();
            }
            // Registering null when there is no view model drops the observer from the previous
            // LiveData in slot 0.
            updateLiveDataRegistration(0, viewModelCacheSizeLabel);


            // A registered LiveData may still hold null, and that null is passed on as the text.
            if (viewModelCacheSizeLabel != null) {
              // read viewModel.cacheSizeLabel.getValue()
              viewModelCacheSizeLabelGetValue = viewModelCacheSizeLabel.getValue();
            }
      }
      if ((dirtyFlags & 0x32L) != 0) {


            if (viewModel != null) {
              // read viewModel.loginState
              viewModelLoginState = viewModel.loginState;
            }
            // Slot 1 is bound to loginState here; reusing this slot number for another field would
            // route its changes to onFollowFlagChanged.
            updateLiveDataRegistration(1, viewModelLoginState);


            if (viewModelLoginState != null) {
              // read viewModel.loginState.getValue()
              viewModelLoginStateGetValue =

              viewModelLoginState.getValue()
              ;
            }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginState.getValue())
        viewModelLoginStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginStateGetValue);
        // Bits 0x80 and 0x40 are set only in the local copy; nothing later in this pass reads
        // them.
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelLoginStateSafeUnbox) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginState.getValue()) ? View.VISIBLE : View.GONE
        viewModelLoginStateGetValueViewVISIBLEViewGONE = ((viewModelLoginStateSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x34L) != 0) {


            if (viewModel != null) {
              // read viewModel.cacheClearing
              viewModelCacheClearing = viewModel.cacheClearing;
            }
            // Slot 2 follows cacheClearing; with no view model it is unregistered and the flag
            // stays false.
            updateLiveDataRegistration(2, viewModelCacheClearing);


            if (viewModelCacheClearing != null) {
              // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cacheClearing.getValue())
              viewModelCacheClearingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCacheClearing.getValue());
            }
      }
      if ((dirtyFlags & 0x38L) != 0) {


            if (viewModel != null) {
              // read viewModel.cacheSizeRaw
              viewModelCacheSizeRaw = viewModel.getCacheSizeRaw();
            }
            // Slot 3 observes cacheSizeRaw, whose value becomes tvVersion's text.
            updateLiveDataRegistration(3, viewModelCacheSizeRaw);


            if (viewModelCacheSizeRaw != null) {
              // read viewModel.cacheSizeRaw.getValue()
              viewModelCacheSizeRawGetValue = viewModelCacheSizeRaw.getValue();
            }
      }
    }
    // The appliers test the same masks as the read groups, so a view is touched only when its
    // source was recomputed.
    if ((dirtyFlags & 0x32L) != 0) {

      // The same visibility value goes to tvAccountSecurity and tvClearCache, so the two views
      // always show or hide together.
      this.tvAccountSecurity.setVisibility(viewModelLoginStateGetValueViewVISIBLEViewGONE);
      this.tvClearCache.setVisibility(viewModelLoginStateGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.tvLogout.setFocusable(viewModelCacheClearingGetValue);
      // setOnClick always installs mCallback1 and sets clickable from the flag; with false, taps
      // are not delivered as clicks.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvLogout, mCallback1, viewModelCacheClearingGetValue);
      // tvAbout follows the same flag for clickable, enabled and focusable state.
      this.tvAbout.setClickable(viewModelCacheClearingGetValue);
      this.tvAbout.setEnabled(viewModelCacheClearingGetValue);
      this.tvAbout.setFocusable(viewModelCacheClearingGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // Sets tvVersion's text from cacheSizeRaw; a null value reaches the adapter as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelCacheSizeRawGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // tvAbout's text comes from cacheSizeLabel, independent of its enabled state, which is set
      // above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, viewModelCacheSizeLabelGetValue);
    }
  }
  // callback impls
  @Override
  public final void handle(int sourceId , android.view.View callbackArg_0) {
    // Reads the current view model at click time, so a replacement made after binding is the one
    // that gets called.
    com.lantarix.news.my.viewmodel.SettingViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click does nothing; sourceId is not checked, because mCallback1 is
    // the only callback and uses id 1.
    if (viewModelJavaLangObjectNull) {


      viewModel.clearCache();
    }
  }
}

/*
 * Binds the un-register confirmation screen, putting the current value of the view model's
 * captchaImageUrl LiveData into tvMessage. setViewModel and the LiveData callback each set a dirty
 * bit and request a rebind. executeBindings then takes and clears the bits, re-registers the
 * LiveData observer and rereads the value. Every defined bit falls inside the 0x7 mask, so any
 * change rewrites the message text.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;

public class UnRegisterConfirmActivityBindingImpl extends UnRegisterConfirmActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 2 to 6 hold views that have ids only. tvMessage in slot 1 is found by mapBindings
   * through its binding tag instead of through this table, for 7 slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titlebar, 2);
    sViewsWithIds.put(R.id.left, 3);
    sViewsWithIds.put(R.id.right, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public UnRegisterConfirmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UnRegisterConfirmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // One observer slot, slot 0, holds the captchaImageUrl LiveData. The casts depend on the slot
    // numbers: tvConfirm is slot 5 and tvCancel is slot 6.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.midenia.framework.view.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
    );

    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // Clears the binding tag that let mapBindings find the message view.
    this.tvMessage.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 falls inside the 0x7 mask, so the first pass reads the LiveData and sets the text.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the id of the viewModel binding variable
    if (37 == variableId) {
      setViewModel((com.lantarix.news.my.viewmodel.RegisterLoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.RegisterLoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 makes the next pass register the new view model's LiveData in place of the old
      // one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTextChanged(MutableLiveData<java.lang.String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 marks a new LiveData value. Only field id 0 is acted on here.
          mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      // Clearing the bits under the lock leaves any change made during this pass for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String textValue = null;
    com.lantarix.news.my.viewmodel.RegisterLoginViewModel viewModel = mViewModel;
    MutableLiveData<java.lang.String> viewModelText = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.captchaImageUrl
          viewModelText = viewModel.captchaImageUrl;
        }
        // Observes the current LiveData in slot 0. Passing null, as happens with no view model,
        // leaves nothing observed.
        updateLiveDataRegistration(0, viewModelText);


        // A null view model or null LiveData leaves textValue null, and that null is what setText
        // receives.
        if (viewModelText != null) {
          // read viewModel.captchaImageUrl.getValue()
          textValue = viewModelText.getValue();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // For example, a new LiveData value sets bit 0x1. Then 0x1 & 0x7 is nonzero, so tvMessage
      // gets the new string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, textValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.captchaImageUrl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

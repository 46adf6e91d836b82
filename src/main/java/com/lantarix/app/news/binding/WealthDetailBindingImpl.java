/*
 * Concrete binding for the wealth detail layout. It keeps the wealthAmount text view in step with
 * a String LiveData on the WealthHistoryViewModel. mDirtyFlags records why a rebind is due: 0x1
 * for a LiveData change, 0x2 for a new view model, and 0x4 for invalidateAll. executeBindings
 * consumes the mask, re-registers observable slot 0 on the current model's goldAmount and writes
 * its value. The other views are only located and exposed through the base class's fields.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class WealthDetailBindingImpl extends ActivityWealthDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indexes 2 to 10 are for views located by id; index 0 is the root, and index 1 becomes
   * wealthAmount, the only view this class writes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 2);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.top_bg, 5);
    sViewsWithIds.put(R.id.wealth_amount_tips, 6);
    sViewsWithIds.put(R.id.wealth_rules, 7);
    sViewsWithIds.put(R.id.card_wealth_history, 8);
    sViewsWithIds.put(R.id.title_weath_history, 9);
    sViewsWithIds.put(R.id.tv_person_call_history_empty, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WealthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 11 covers indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private WealthDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, used for the amount LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (com.lantarix.news.view.TitleBar) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The root is kept privately. Its tag and wealthAmount's are cleared, then setRootTag tags
    // root with this binding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.wealthAmount.setTag(null);
    setRootTag(root);
    // Marks a full bind so the amount is shown once the pending rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies both 0x7 checks in executeBindings.
        mDirtyFlags = 0x4L;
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
    // Only id 37 maps to the view model; other ids return false and change nothing.
    if (37 == variableId) {
      setViewModel((com.lantarix.news.my.viewmodel.WealthHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.WealthHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Setting 0x2 before requestRebind makes the next pass re-read goldAmount from the new model
    // and move the slot-0 observer onto it.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the amount LiveData, is watched; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
    // A LiveData change arrives as fieldId 0; returning true makes the base class schedule a
    // rebind with 0x1 set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a change during this pass sets new bits for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
    com.lantarix.news.my.viewmodel.WealthHistoryViewModel viewModel = mViewModel;
    java.lang.String viewModelAmountGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.amount
        viewModelAmount = viewModel.goldAmount;
      }
      // Passing null when there is no view model unregisters slot 0, so the old LiveData stops
      // triggering rebinds.
      updateLiveDataRegistration(0, viewModelAmount);


      // A null LiveData or a null value leaves viewModelAmountGetValue null, and wealthAmount is
      // then given null text.
      if (viewModelAmount != null) {
        // read viewModel.amount.getValue()
        viewModelAmountGetValue = viewModelAmount.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // setText compares with the current text first, so an unchanged amount does not touch the
      // view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wealthAmount, viewModelAmountGetValue);
    }
  }
}

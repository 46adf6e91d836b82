/*
 * Concrete splash binding that maps the layout's root and splash image into fields but binds no
 * data to them. It has no observer slots and no change handlers, and executeBindings only clears
 * the dirty bits. The view model can be set and read back, but doing so triggers no rebind or
 * property notification.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;

public class SplashActivityBindingImpl extends SplashActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_splash, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or child binding is observed, and onFieldChange
    // therefore has nothing to dispatch.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
    );

    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root layout.
    mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings, since no
      // view reads any bit.
      mDirtyFlags = 0x2L;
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
      setViewModel((com.lantarix.news.splash.ad.AdSplashStateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantarix.news.splash.ad.AdSplashStateViewModel viewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

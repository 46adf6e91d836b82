/*
 * Concrete binding for the un-register layout. It finds nine views in one pass and stores them in
 * the fields of the abstract class. There are no variables, observers or expressions, so
 * executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;

public class UnRegisterActivityBindingImpl extends UnRegisterActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to a slot from 1 to 8, and the root takes slot 0, giving the 9 slots
   * requested from mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.left, 2);
    sViewsWithIds.put(R.id.right, 3);
    sViewsWithIds.put(R.id.tv_1, 4);
    sViewsWithIds.put(R.id.tv_2, 5);
    sViewsWithIds.put(R.id.webView, 6);
    sViewsWithIds.put(R.id.tv_think, 7);
    sViewsWithIds.put(R.id.tv_next, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public UnRegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UnRegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. The casts take slots by number, so
    // tvNext comes from slot 8, which is tv_next, and tvThink from slot 7.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.midenia.framework.view.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.webkit.WebView) bindings[6]
    );

    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root.
    mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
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
    // Accepts any variable id and stores nothing, because this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

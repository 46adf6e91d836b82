/*
 * Concrete binding for the indicator publish layout: it maps the inflated tree into a five-slot
 * array and passes the views to the base constructor in its parameter order. It binds nothing
 * afterwards, since no variables exist. Its dirty flags only track whether the single rebind
 * scheduled at construction has run.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class FragmentIndicatorPublishBindingImpl extends FragmentIndicatorPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // view3 goes to slot 1, which the constructor passes on as separator; the root layout takes
    // slot 0 by tag.
    sViewsWithIds.put(R.id.view3, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.emotion, 3);
    sViewsWithIds.put(R.id.contentNum, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  public FragmentIndicatorPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentIndicatorPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[1]
      );
    // Clears the tag that identified the root during mapping. setRootTag then stores this binding
    // on the root for DataBindingUtil.getBinding.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, and hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}

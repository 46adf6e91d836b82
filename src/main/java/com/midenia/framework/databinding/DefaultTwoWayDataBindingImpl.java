/*
 * Concrete binding for the two-way layout: its only mapped view is the root LinearLayout, and its
 * variables are stored but never drive a view update. The constructor maps one view, clears its
 * tag, tags the root and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after one pass.
 */
package com.midenia.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midenia.framework.BR;

public class DefaultTwoWayDataBindingImpl extends DefaultTwoWayDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public DefaultTwoWayDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of size 1; with no includes and no id table, only the root layout
    // lands in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DefaultTwoWayDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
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
    // Returns true only for the BR ids model and viewModel, so a caller can tell whether this
    // layout accepted the variable.
    boolean variableSet = true;
      if (BR.model == variableId) {
        setModel((Object) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((Object) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Object Model) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.model = Model;
  }
  @Override
  public void setViewModel(@Nullable Object ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

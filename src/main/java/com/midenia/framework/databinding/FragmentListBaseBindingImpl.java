/*
 * Concrete binding for fragment_list_base that locates its views by id, wraps two of them in
 * view-stub proxies and forwards rebinds to any nested bindings those stubs have produced.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and the
 * constructor casts each slot to the type the abstract parent expects. The layout declares no
 * variables, so executeBindings only clears the dirty flags and runs the nested bindings.
 */
package com.midenia.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midenia.framework.R;

public class FragmentListBaseBindingImpl extends FragmentListBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the array slot the constructor reads back; slot 0 holds the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.srl_fragment_list_base, 2);
    sViewsWithIds.put(R.id.cv_fragment_list_base, 3);
    sViewsWithIds.put(R.id.view_fragment_list_base_empty, 4);
  }

  public FragmentListBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentListBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        );


    this.rootLayout.setTag(null);
    // Registers this binding as the container of each proxy, for the binding created when a stub
    // inflates.
    this.cardViewStub.setContainingBinding(this);
    this.emptyViewStub.setContainingBinding(this);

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
    // Returns true for every id, including ids of variables this layout does not have.
    boolean variableSet = true;
    return variableSet;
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
        // A stub that is not yet inflated has no binding and is skipped; an inflated one is
        // rebound in the same pass.
        if (cardViewStub.getBinding() != null) {
            executeBindingsOn(cardViewStub.getBinding());
        }
        if (emptyViewStub.getBinding() != null) {
            executeBindingsOn(emptyViewStub.getBinding());
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

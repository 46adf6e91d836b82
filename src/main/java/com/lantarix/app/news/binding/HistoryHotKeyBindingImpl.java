/*
 * Concrete binding that shows a SearchKey's word in the root TextView of item_history_hot_key.
 * setSearchKey stores the key, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the flags under the lock, then writes the word
 * when either bit was set. A null key yields null text.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HistoryHotKeyBindingImpl extends HistoryHotKeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public HistoryHotKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map and no includes, the single slot 0 holds the tagged TextView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HistoryHotKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[0]
        );
    this.mKeyword.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the full-rebind bit instead of ORing it in. executeBindings treats
      // that bit like a variable change.
      mDirtyFlags = 0x2L;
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
    // Only variable id 20 is accepted. Any other id returns false, so callers can tell the value
    // was ignored.
    if (20 == variableId) {
      setSearchKey((com.lantarix.news.model.find.SearchKey) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchKey(@Nullable com.lantarix.news.model.find.SearchKey SearchKey) {
    this.mSearchKey = SearchKey;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before the rebind is queued.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock lets a setter called during binding set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchKeyWord = null;
    com.lantarix.news.model.find.SearchKey SearchKey = mSearchKey;

    // Mask 0x3 covers both the searchKey bit and the invalidateAll bit. For example, after
    // setSearchKey the flags are 0x1, 0x1 & 0x3 = 1, and the text is updated.
    if ((dirtyFlags & 0x3L) != 0) {



              if (SearchKey != null) {
          // read searchKey.word
          searchKeyWord = SearchKey.getWord();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mKeyword, searchKeyWord);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchKey
      flag 1 (0x2L): null
  flag mapping end*/
}

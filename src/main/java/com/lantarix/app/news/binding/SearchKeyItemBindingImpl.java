/*
 * Binds a SearchKey to the single text view of a search-key item. setSearchKey and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under
 * the object lock, then sets the word, an end drawable and a maximum width in ems. It picks the
 * drawable and the width from the key's isShow flag. Nothing is observed, so only the setter and
 * invalidation cause updates.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class SearchKeyItemBindingImpl extends SearchKeyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit 0x1 marks a new search key and 0x2 a full invalidation. Starting at -1 leaves every bit
   * pending until the first pass.
   */
  private long mDirtyFlags = -1;

  public SearchKeyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private SearchKeyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wordView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 26 is the id of searchKey, matching the notifyPropertyChanged call in setSearchKey; any
    // other id returns false.
    if (26 == variableId) {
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
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local field slots, so this always returns false and never asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the mask under the lock means a setter called during this pass leaves
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String searchKeyGetWord = null;
    boolean searchKeyIsShow = false;
    com.lantarix.news.model.find.SearchKey searchKey = mSearchKey;
    int searchKeyIsShowInt10Int15 = 0;
    android.graphics.drawable.Drawable searchKeyIsShowIconTopicFlagRectBgCircleBlue = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null key leaves isShow false and the word null, so the item gets the bg_circle_blue
      // drawable, a 15-em limit and empty text.
      if(searchKey != null) {
        // read searchKey.isShow()
        searchKeyIsShow = searchKey.isShow();
        // read searchKey.getWord()
        searchKeyGetWord = searchKey.getWord();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(searchKeyIsShow) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }

      // read searchKey.isShow() ? 10 : 15
      searchKeyIsShowInt10Int15 = ((searchKeyIsShow) ? (10) : (15));
      // read searchKey.isShow() ? @drawable/icon_topic_flag_rect : @drawable/bg_circle_blue
      searchKeyIsShowIconTopicFlagRectBgCircleBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(wordView.getContext(), ((searchKeyIsShow) ? (R.drawable.icon_topic_flag_rect) : (R.drawable.bg_circle_blue)));
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The drawable is looked up through AppCompatResources with wordView's context on every pass
      // that has dirty bits.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.wordView, searchKeyIsShowIconTopicFlagRectBgCircleBlue);
      // Example: a key whose isShow() is true gets icon_topic_flag_rect as its end drawable and a
      // maximum width of 10 ems, while false gives 15 ems.
      this.wordView.setMaxEms(searchKeyIsShowInt10Int15);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, searchKeyGetWord);
    }
  }
}

/*
 * Fills an item_topic_rv row from a News: the focusNum, title and displayTime text views get
 * getFocusNumShow, getTitle and getDisplayTime. setNews or invalidateAll set a dirty bit and
 * request a rebind. executeBindings takes those bits and, when either bit is set, reads the three
 * strings and writes them to the views. No LiveData or observable field is watched, so changes
 * inside a News object appear only after another setNews or invalidateAll call.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.view.LayerImageView;

public class ItemTopicRvBindingImpl extends ItemTopicRvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // image_layout and image_1 have no expressions; they are found by id and stored in slots 4 and
    // 5.
    sViewsWithIds.put(R.id.image_layout, 4);
    sViewsWithIds.put(R.id.image_1, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means news changed and bit 0x2 means a full rebind; -1 lasts only until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ItemTopicRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: 0 is the root, 1 to 3 are the tagged text views, and 4 to 5 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTopicRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LayerImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root ConstraintLayout is not exposed by the base class, so it is kept here only to clear
    // its tag.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.focusNum.setTag(null);
    this.title.setTag(null);
    this.displayTime.setTag(null);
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
    // 20 is the id of the news variable; any other id is rejected with false.
    if (20 == variableId) {
      setNews((News) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable News News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // The flags are taken and cleared in one locked step, so a setNews during this pass
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mNewsGetFocusNumShow = null;
    String mNewsTitle = null;
    News news = mNews;
    String mNewsGetDisplayTime = null;

    // 0x3 covers both bits, so a new News and a full rebind both recompute all three texts.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null news the three strings stay null, and the text views are cleared.
      if (news != null) {
        // read news.displayTime
        mNewsGetDisplayTime = news.getDisplayTime();
        // read news.title
        mNewsTitle = news.getTitle();
        // read news.focusNumShow
        mNewsGetFocusNumShow = news.getFocusNumShow();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.focusNum, mNewsGetFocusNumShow);
      TextViewBindingAdapter.setText(this.title, mNewsTitle);
      TextViewBindingAdapter.setText(this.displayTime, mNewsGetDisplayTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): news
      flag 1 (0x2L): null
  flag mapping end*/
}

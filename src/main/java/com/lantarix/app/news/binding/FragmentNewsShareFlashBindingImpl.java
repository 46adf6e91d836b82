/*
 * Concrete binding for the news share flash layout: it locates the layout's views once, keeps the
 * assigned NewsCard, and copies four of its strings into TextViews when a rebind runs. setNews and
 * invalidateAll set bits in mDirtyFlags and call requestRebind, which schedules executeBindings.
 * executeBindings snapshots and clears the flags under the lock, then reads the card and updates
 * the text views outside it. Bit 0x1 marks a new card and bit 0x2 marks a full invalidation, and
 * either one triggers the same four text updates.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.bean.NewsCard;

public class FragmentNewsShareFlashBindingImpl extends FragmentNewsShareFlashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id-only views take slots 5 to 12. Slots 1 to 4 belong to the bound TextViews, and slot 0
    // belongs to the root, which mapBindings finds by tag.
    sViewsWithIds.put(R.id.bottom_layout_view, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.top_image, 7);
    sViewsWithIds.put(R.id.layout_bottom, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.app_logo, 10);
    sViewsWithIds.put(R.id.app_name, 11);
    sViewsWithIds.put(R.id.qrcode, 12);
  }
  /**
   * Root ConstraintLayout, kept so its mapping tag can be cleared, because the base class has no
   * field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;
  public FragmentNewsShareFlashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentNewsShareFlashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.view.View) bindings[9]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ScrollView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.appDesc.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentText.setTag(null);
    this.publishTimeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-everything bit, and because executeBindings masks with 0x3, all
        // four texts are refreshed.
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
    // 20 is the id of the news variable
    if (20 == variableId) {
      setNews((NewsCard) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNews(@Nullable NewsCard News) {
    this.news = News;
    synchronized(this) {
      // Or-ing preserves any bit already pending, e.g. 0x2 | 0x1 = 0x3, which still passes the 0x3
      // mask.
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
      // Copying and clearing together under the lock means a setNews arriving during the update
      // sets a fresh bit that is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String newsAppDesc = null;
    java.lang.String newsContent = null;
    java.lang.String newsTitle = null;
    java.lang.String newsPublishTime = null;
    // Read once into a local so the four getters below all use the same card.
    com.lantarix.news.bean.NewsCard news = this.news;

    if ((dirtyFlags & 0x3L) != 0) {



            if (news != null) {
              // read news.appDesc
              newsAppDesc = news.getAppDesc();
              // read news.content
              newsContent = news.getContent();
              // read news.title
              newsTitle = news.getTitle();
              // read news.publishTime
              newsPublishTime = news.getPublishTime();
            }
    }
    // Example: after setNews(null) the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs and
    // each TextView receives null.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDesc, newsAppDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, newsContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, newsPublishTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
    }
  }
}

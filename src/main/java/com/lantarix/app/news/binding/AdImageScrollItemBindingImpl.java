/*
 * Connects a News item to the scrolling ad-image row. Each pass reads only the image URL and the
 * ad-flag state. setNews and invalidateAll set bits in a two-bit mask and request a rebind.
 * executeBindings takes and clears that mask under the lock, and because both bits sit under the
 * same 0x3 test, either one redraws the image and the ad flag together.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class AdImageScrollItemBindingImpl extends AdImageScrollItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.flag_tv, 4);
  }

  public AdImageScrollItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 slots are: 0 root layout, 1 image, 2 adFlag, 3 card, 4 flag. The constructor's casts
    // depend on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdImageScrollItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lantarix.news.view.FlagTextView) bindings[4]
        , (com.lantarix.news.view.CanTraImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // image, layout and adFlag were found by tag and have their tags reset. card and flag came by
    // id and keep theirs.
    this.image.setTag(null);
    this.layout.setTag(null);
    this.adFlag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone forces a full pass, because executeBindings tests 0x3.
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
    // Only id 20, the id setNews announces, is handled. Any other id reports false.
    if (20 == variableId) {
      setNews((com.lantarix.news.model.News) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNews(@Nullable com.lantarix.news.model.News News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  /**
   * No observables are registered here, so nothing outside setNews can mark this binding dirty.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is snapshotted and reset in one locked step, so a setNews made during the pass
      // sets a fresh bit for the next one.
      mDirtyFlags = 0;
    }
    // The item is read once before the check, so a concurrent setNews cannot change it partway
    // through the pass.
    com.lantarix.news.model.News news = mNews;
    java.lang.String newsSingleImageUrl = null;
    boolean newsIsAdFlagShow = false;

    if ((dirtyFlags & 0x3L) != 0) {

        if (news != null) {
          // read news.singleImageUrl
          newsSingleImageUrl = news.getSingleImageUrl();
          // read news.isAdFlagShow()
          newsIsAdFlagShow = news.isAdFlagShow();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For a null item the URL is null and adFlag hides, because newsIsAdFlagShow stays false.
        com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, newsSingleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer)4, (java.lang.Boolean) null, (java.lang.Boolean) null);
        com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.adFlag, newsIsAdFlagShow);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): news
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects a News item to the ad-image row through a two-bit dirty mask. setNews and invalidateAll
 * only set bits and request a rebind. The base class later calls executeBindings, which snapshots
 * and clears the mask under the object lock and then reads mNews. From the item it copies the
 * image URL, the ad-flag state and the title into the views. Both bits fall under the same 0x3
 * test, so any change redraws every bound view.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class AdImageItemBindingImpl extends AdImageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_ad_flag_special, 4);
  }

  public AdImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array from root. The casts below expect slot 0 to be the root
    // layout, 1 the title, 2 the image, 3 adFlag and 4 flag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.lantarix.news.view.FlagTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Views mapped by tag have their tags reset. flag was mapped by id and keeps its tag.
    // invalidateAll then schedules the first full bind.
    this.root.setTag(null);
    this.image.setTag(null);
    this.adFlag.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the mask rather than ORing into it. Bit 0x2 alone is enough, because
        // executeBindings tests 0x3 and so redraws everything.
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
    // Only id 20 is accepted, the same id setNews announces. Any other id returns false. A value
    // of the wrong type fails the cast.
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
   * No observable fields are registered, because the local field count is 0. So no field change
   * can cause a rebind here.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setNews that arrives mid-pass sets a fresh bit and
      // triggers another pass rather than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String newsSingleImageUrl = null;
    java.lang.String newsTitle = null;
    boolean newsIsAdFlagShow = false;
    com.lantarix.news.model.News news = mNews;
    boolean titleIsEmptyNews = false;

    if ((dirtyFlags & 0x3L) != 0) {



        if (news != null) {
          // read news.singleImageUrl
          newsSingleImageUrl = news.getSingleImageUrl();
          // read news.title
          newsTitle = news.getTitle();
          // read news.isAdFlagShow()
          newsIsAdFlagShow = news.isAdFlagShow();
        }


        // read TextUtils.isEmpty(news.title)
        titleIsEmptyNews = !android.text.TextUtils.isEmpty(newsTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For a null item the URL passed here is null, and adFlag hides because newsIsAdFlagShow
        // keeps its default false. bindTitle receives the null item unchanged.
        com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, newsSingleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer)4, (java.lang.Boolean) null, (java.lang.Boolean) null);
        com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.adFlag, newsIsAdFlagShow);
        com.lantarix.news.news.NewsTextBinderKt.bindTitle(this.title, news);
        com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.title, titleIsEmptyNews);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): news
      flag 1 (0x2L): null
    flag mapping end*/
}

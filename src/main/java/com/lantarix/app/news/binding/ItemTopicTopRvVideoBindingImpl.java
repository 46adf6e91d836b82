/*
 * Fills a video-topic row from a News. hostIcon is visible only when isHost() is true, and the
 * cover URL is loaded into coverImage with a placeholder. The headline and subtitle are handed to
 * NewsTextBinderKt.bindTitle and bindDisplayTime, and readCount shows getReadNumShow. setNews sets
 * bit 0x1 and invalidateAll sets bit 0x2; executeBindings redoes every view when either bit is
 * set. Nothing is observed, so changes inside a News show only after setNews or invalidateAll.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.NewsTextBinderKt;
import com.lantarix.news.util.ViewBindingAdapter2;

public class ItemTopicTopRvVideoBindingImpl extends ItemTopicTopRvVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view is reached through a binding tag, so no id-only views need mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ItemTopicTopRvVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: 0 is the root and 1 to 5 are the bound child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTopicTopRvVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 3 is the host icon, 1 the cover, 2 the headline, 4 the subtitle and 5 the read
    // count.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.hostIcon.setTag(null);
    this.coverImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headline.setTag(null);
    this.subtitle.setTag(null);
    this.readCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; together with 0x1 it forms the 0x3 mask used in
        // executeBindings.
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
    // 20 is the news variable's id; any other id returns false.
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
      // The copy and clear happen under the lock, so bits set by a concurrent setNews are kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mNewsCoverUrl = null;
    String mNewsReadNumShow = null;
    boolean mNewsIsHost = false;
    News news = mNews;
    int mNewsIsHostViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // For a null news, mNewsIsHost stays false, so hostIcon is hidden, the cover URL and read
      // count are null, and null is passed to the text binders.
      if (news != null) {
        // read news.isHost
        mNewsIsHost = news.isHost();
        // read news.coverUrl
        mNewsCoverUrl = news.getCoverUrl();
        // read news.readNumShow
        mNewsReadNumShow = news.getReadNumShow();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(mNewsIsHost) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read news.isHost ? View.VISIBLE : View.GONE
        mNewsIsHostViewVISIBLEViewGONE = ((mNewsIsHost) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.hostIcon.setVisibility(mNewsIsHostViewVISIBLEViewGONE);
      // The placeholder is resolved from coverImage's context on each rebind; the other optional
      // arguments, apart from the fixed integer, are passed as null.
      ViewBindingAdapter2.loadImage(this.coverImage, mNewsCoverUrl, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_single_image), (Drawable) null, (Boolean) null, (Integer) 2, (Boolean) null, (Boolean) null);
      // The whole News object, possibly null, goes to these functions, which decide what text to
      // show.
      NewsTextBinderKt.bindTitle(this.headline, news);
      NewsTextBinderKt.bindDisplayTime(this.subtitle, news);
      TextViewBindingAdapter.setText(this.readCount, mNewsReadNumShow);
    }
  }
  /* flag mapping
      flag 0 (0x1L): news
      flag 1 (0x2L): null
      flag 2 (0x4L): news.isHost ? View.VISIBLE : View.GONE
      flag 3 (0x8L): news.isHost ? View.VISIBLE : View.GONE
  flag mapping end*/
}

/*
 * Fills a single-image album item with a cover image, a name, a description, a play count text and
 * a video count text, all from one Album. setAlbum stores the album, sets bit 0x1 and requests a
 * rebind. When bit 0x1 or the full-refresh bit 0x2 from invalidateAll is set, executeBindings
 * reads the five values and writes them to the views in one step. No observable fields are
 * registered, so nothing else triggers a pass.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;

public class NewsSingleImageBinding extends IncludeNewsVideoFlagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The guideline is found by id into slot 6; slots 1 to 5 hold the tagged views and slot 0 the
    // root.
    sViewsWithIds.put(R.id.guide_line_bottom, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;
  public NewsSingleImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
  }

  private NewsSingleImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, so bindings[3] becomes descView and
    // bindings[2] nameView; 0 means no observable slots.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
    );
    this.cover.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descView.setTag(null);
    this.nameView.setTag(null);
    this.playNumView.setTag(null);
    this.durationView.setTag(null);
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
    // Only id 20 maps to the album; any other id returns false.
    if (20 == variableId) {
      setAlbum((com.lantarix.news.model.Album) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbum(@Nullable Album Album) {
    // The album is stored before the bit is set, so the scheduled pass reads the new value.
    this.album = Album;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.lantarix.news.model.Album album = this.album;
    // Every value starts as null, so a null album clears each text view and hands loadImage a null
    // URL together with the placeholder.
    java.lang.String albumPlayNumShowGet = null;
    java.lang.String albumFormatVideoCountShowGet = null;
    java.lang.String albumName = null;
    java.lang.String albumCoverUrl = null;
    java.lang.String albumDesc = null;

    // The getters run only when a rebind is due and the album exists.
    if ((dirtyFlags & 0x3L) != 0 && album != null) {
      albumPlayNumShowGet = album.getPlayNumShow();
      albumFormatVideoCountShowGet = album.formatVideoCountShow();
      albumName = album.getName();
      albumCoverUrl = album.getCoverUrl();
      albumDesc = album.getDesc();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The placeholder drawable is resolved from the cover view's own context on each pass.
      com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.cover, albumCoverUrl, AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)2, (java.lang.Boolean)null, (java.lang.Boolean)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, albumDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, albumName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playNumView, albumPlayNumShowGet);
      // durationView receives the string from formatVideoCountShow.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, albumFormatVideoCountShowGet);
    }
  }
}

/*
 * Binds the image URI of item_image to the visibility of its second image view. setImageUri and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the object lock, then shows secondImageView only when the URI has a non-empty
 * path. No observable fields are registered, so updates come only from the setter or from
 * invalidation.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ImageItemBindingImpl extends ImageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only image_content gets a fixed slot, 2, in the bindings array; mapBindings finds the root
    // and the second image view by their binding tags at slots 0 and 1.
    sViewsWithIds.put(R.id.image_content, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Bit 0x1 means a new image URI and 0x2 means a full invalidation. Starting at -1 leaves every
   * bit pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 covers slots 0 to 2, which mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    );
    // The binding tags were only needed to locate these views, so they are cleared once the views
    // are held in fields.
    this.secondImageView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-invalidation bit lies inside mask 0x3, so executeBindings handles it exactly like
      // a URI change.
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
    // 20 is the id of imageUri, matching the notifyPropertyChanged call in setImageUri. Any other
    // id returns false, so the caller learns the variable does not belong to this layout.
    if (20 == variableId) {
      setImageUri((android.net.Uri) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUri(@Nullable android.net.Uri ImageUri) {
    this.mImageUri = ImageUri;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means a setter called during this pass leaves
      // its bit for the next pass rather than losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int imageUriGetPathEmptyViewGONEViewVISIBLE = 0;
    android.net.Uri imageUri = mImageUri;
    java.lang.String imageUriGetPath = null;
    boolean imageUriGetPathEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null URI leaves the path null. TextUtils.isEmpty is true for a null or empty path, so
        // either case hides the view, while a path such as "/a.jpg" gives VISIBLE.
        if (imageUri != null) {
            // read imageUri.getPath()
            imageUriGetPath = imageUri.getPath();
        }
        // read TextUtils.isEmpty(imageUri.getPath())
        imageUriGetPathEmpty = android.text.TextUtils.isEmpty(imageUriGetPath);
        if((dirtyFlags & 0x3L) != 0) {
            if(imageUriGetPathEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read TextUtils.isEmpty(imageUri.getPath()) ? View.GONE : View.VISIBLE
        imageUriGetPathEmptyViewGONEViewVISIBLE = ((imageUriGetPathEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // Only visibility is bound here; neither image view is given the URI's content by this
      // method.
      this.secondImageView.setVisibility(imageUriGetPathEmptyViewGONEViewVISIBLE);
    }
  }
}

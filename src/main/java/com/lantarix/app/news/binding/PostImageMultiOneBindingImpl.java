/*
 * Binds a list of Post.Image to three ImageViews by loading the thumbnail of entries 0, 1 and 2.
 * It hides the ConstraintLayout root when DeviceUtils.isCollectionEmpty reports the list empty.
 * setImages sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, then recomputes everything when either bit is set. No image view is hidden
 * individually: a missing entry or null thumbnail still reaches loadImage as a null URL, together
 * with the placeholder drawable.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewBindingAdapter2;

public class PostImageMultiOneBindingImpl extends PostImageMultiOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped views; the superclass has no field for it, so it is kept here to hide
     * the whole item.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll sets 0x2. After that, 0x1 marks a new
     * list, 0x2 marks a full rebind, and executeBindings resets the value to zero.
     */
    private long mDirtyFlags = -1L;

    public PostImageMultiOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three image views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostImageMultiOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even before setImages is called.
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
        // The id 36 is the only variable accepted; any other id returns false. The unchecked cast
        // throws ClassCastException only when the value is not a List.
        if (36 == variableId) {
            setImages((java.util.List<com.lantarix.news.model.sns.Post.Image>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImages(@Nullable java.util.List<com.lantarix.news.model.sns.Post.Image> Images) {
        // The list is stored before the dirty bit is set, so the pass that sees bit 0x1 reads the
        // new list; requestRebind defers the actual view updates.
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a concurrent setImages sets its bit again for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lantarix.news.model.sns.Post.Image> images = mImages;
        java.lang.String imagesGet0Thumb = null;
        boolean imagesEmpty = false;
        int rootLayoutVisibilityGONEVISIBLE = 0;
        java.lang.String imagesGet2Thumb = null;
        java.lang.String imagesGet1Thumb = null;

        // Only a change to the list (0x1) or a full invalidation (0x2) leads to any view update.
        if ((dirtyFlags & 0x3L) != 0) {
                Post.Image imagesGet1 = null;
                Post.Image imagesGet0 = null;
                Post.Image imagesGet2 = null;
                // getFromList yields null past the end. For a one-element list, imagesGet1 and
                // imagesGet2 are null, so their thumbnails are null too.
                if (images != null) {
                    // read Images.get(1)
                    imagesGet1 = getFromList(images, 1);
                    // read Images.get(0)
                    imagesGet0 = getFromList(images, 0);
                    // read Images.get(2)
                    imagesGet2 = getFromList(images, 2);
                }
                // read com.lantarix.news.util.DeviceUtils.isCollectionEmpty(Images)
                imagesEmpty = DeviceUtils.isCollectionEmpty(images);
            if((dirtyFlags & 0x3L) != 0) {
                if(imagesEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read Images.get(1).getThumb()
            imagesGet1Thumb = imagesGet1 != null ? imagesGet1.getThumb() : null;
            // read Images.get(0).getThumb()
            imagesGet0Thumb = imagesGet0 != null ? imagesGet0.getThumb() : null;
            // read Images.get(2).getThumb()
            imagesGet2Thumb = imagesGet2 != null ? imagesGet2.getThumb() : null;

                // The root visibility depends only on whether the list is empty, not on how many
                // of the three entries exist.
                if(imagesEmpty) {
                    rootLayoutVisibilityGONEVISIBLE = android.view.View.GONE;
                }
                else {
                    rootLayoutVisibilityGONEVISIBLE = android.view.View.VISIBLE;
                }
        }
        // These calls pass true as the fifth and seventh arguments, where
        // PostImageMultiBindingImpl2 passes null; what those arguments do is decided inside
        // ViewBindingAdapter2.loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.loadImage(this.imageOne, imagesGet0Thumb, AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_sns_post_image_multi), (Drawable) null, true, (Integer) null, true, (Boolean) null);
            ViewBindingAdapter2.loadImage(this.imageTwo, imagesGet1Thumb, AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_sns_post_image_multi), (Drawable) null, true, (Integer) null, true, (Boolean) null);
            ViewBindingAdapter2.loadImage(this.imageThree, imagesGet2Thumb, AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_sns_post_image_multi), (Drawable) null, true, (Integer) null, true, (Boolean) null);
            this.rootLayout.setVisibility(rootLayoutVisibilityGONEVISIBLE);
        }
    }
}

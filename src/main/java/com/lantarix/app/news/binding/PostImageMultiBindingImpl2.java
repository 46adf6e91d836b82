/*
 * Binds a list of image URL strings to three ImageViews and their ConstraintLayout root.
 * setImageUrls stores the list, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll resets the flags to 0x2. executeBindings then reads and clears the flags under the
 * object's lock. When either bit is set, it recomputes every visibility and image load from the
 * list. Entries 0, 1 and 2 feed imageOne, imageTwo and imageThree, and each view is GONE when its
 * entry is null or empty. The root is GONE when DeviceUtils.isCollectionEmpty reports the list
 * empty.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewBindingAdapter2;

public class PostImageMultiBindingImpl2 extends PostImageMultiBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both null, so mapBindings takes no slot from an included layout or from a plain view id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Slot 0 of the mapped views; the superclass has no field for it, so this class keeps it to
     * set the whole item's visibility.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces that with 0x2, and
     * each binding pass zeroes it. Bit 0x1 means the list was replaced and 0x2 means a full rebind
     * was requested; the mask 0x3 tests for either.
     */
    private long mDirtyFlags = -1L;

    public PostImageMultiBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: the root at index 0 and the three image views at indices 1
        // to 3, which the private constructor unpacks in that order.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PostImageMultiBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        // Clears the lookup tags once mapBindings has found each view.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later ViewDataBinding lookup on that view
        // returns this instance.
        setRootTag(root);
        // Makes the first pass bind even if setImageUrls is never called. With a null list, all
        // three image views end up GONE because each entry is read as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 36 is the only variable this binding accepts; any other id returns false and
        // changes nothing.
        if (36 == variableId) {
            // Unchecked cast: a non-List value throws ClassCastException, while a list of the
            // wrong element type passes here and fails only when an element is used as a String.
            setImageUrls((java.util.List<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrls(@Nullable java.util.List<java.lang.String> imageUrls) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 also sees the
        // new list. notifyPropertyChanged then informs property listeners, and requestRebind
        // schedules executeBindings rather than running it now.
        this.mImageUrls = imageUrls;
        synchronized (this) {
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
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // sets its bit again for the next pass instead of having it wiped afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> imageUrls = mImageUrls;
        java.lang.String imageUrlsGet0 = null;
        boolean imageUrlsEmpty = false;
        boolean textUtilsIsEmptyImageUrlsGet2 = false;
        boolean textUtilsIsEmptyImageUrlsGet1 = false;
        int imageTwoVisibilityGONEVISIBLE = 0;
        int rootLayoutVisibilityGONEVISIBLE = 0;
        java.lang.String imageUrlsGet1 = null;
        boolean textUtilsIsEmptyImageUrlsGet0 = false;
        int imageOneVisibilityGONEVISIBLE = 0;
        int imageThreeVisibilityGONEVISIBLE = 0;
        java.lang.String imageUrlsGet2 = null;

        // If neither bit 0x1 nor 0x2 is set, the pass computes nothing and touches no view.
        if ((dirtyFlags & 0x3L) != 0) {


            // getFromList returns null for an index past the end of the list, so a two-entry list
            // gives imageUrlsGet2 = null without an exception.
            if (imageUrls != null) {
                // read imageUrls.get(1)
                imageUrlsGet1 = getFromList(imageUrls, 1);
                // read imageUrls.get(0)
                imageUrlsGet0 = getFromList(imageUrls, 0);
                // read imageUrls.get(2)
                imageUrlsGet2 = getFromList(imageUrls, 2);
            }
            // read com.lantarix.news.util.DeviceUtils.isCollectionEmpty(imageUrls)
            imageUrlsEmpty = DeviceUtils.isCollectionEmpty(imageUrls);
            if ((dirtyFlags & 0x3L) != 0) {
                if (imageUrlsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read TextUtils.isEmpty(imageUrls.get(1))
            textUtilsIsEmptyImageUrlsGet1 = TextUtils.isEmpty(imageUrlsGet1);
            // read TextUtils.isEmpty(imageUrls.get(0))
            textUtilsIsEmptyImageUrlsGet0 = TextUtils.isEmpty(imageUrlsGet0);
            // read TextUtils.isEmpty(imageUrls.get(2))
            textUtilsIsEmptyImageUrlsGet2 = TextUtils.isEmpty(imageUrlsGet2);

            // The root follows the list as a whole, while each image view follows only its own
            // entry.
            if (imageUrlsEmpty) {
                rootLayoutVisibilityGONEVISIBLE = android.view.View.GONE;
            } else {
                rootLayoutVisibilityGONEVISIBLE = android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyImageUrlsGet1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyImageUrlsGet0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyImageUrlsGet2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Worked example: the list ["a", null, "c"] leaves imageOne VISIBLE, imageTwo GONE
            // because TextUtils.isEmpty(null) is true, and imageThree VISIBLE.
            if (textUtilsIsEmptyImageUrlsGet1) {
                imageTwoVisibilityGONEVISIBLE = android.view.View.GONE;
            } else {
                imageTwoVisibilityGONEVISIBLE = android.view.View.VISIBLE;
            }


            if (textUtilsIsEmptyImageUrlsGet0) {
                imageOneVisibilityGONEVISIBLE = android.view.View.GONE;
            } else {
                imageOneVisibilityGONEVISIBLE = android.view.View.VISIBLE;
            }

            if (textUtilsIsEmptyImageUrlsGet2) {
                imageThreeVisibilityGONEVISIBLE = android.view.View.GONE;
            } else {
                imageThreeVisibilityGONEVISIBLE = android.view.View.VISIBLE;
            }
        }
        // Each view's visibility is set just before its load, and loadImage is called even for a
        // hidden view, receiving a null URL and the placeholder_sns_post_image_multi drawable. The
        // root's visibility is applied last.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageOne.setVisibility(imageOneVisibilityGONEVISIBLE);
            ViewBindingAdapter2.loadImage(this.imageOne, imageUrlsGet0, AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_sns_post_image_multi), (Drawable) null, (Boolean) null, (Integer) null, (Boolean) null, (Boolean) null);
            this.imageTwo.setVisibility(imageTwoVisibilityGONEVISIBLE);
            ViewBindingAdapter2.loadImage(this.imageTwo, imageUrlsGet1, AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_sns_post_image_multi), (Drawable) null, (Boolean) null, (Integer) null, (Boolean) null, (Boolean) null);
            this.imageThree.setVisibility(imageThreeVisibilityGONEVISIBLE);
            ViewBindingAdapter2.loadImage(this.imageThree, imageUrlsGet2, AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_sns_post_image_multi), (Drawable) null, (Boolean) null, (Integer) null, (Boolean) null, (Boolean) null);
            this.rootLayout.setVisibility(rootLayoutVisibilityGONEVISIBLE);
        }
    }
}

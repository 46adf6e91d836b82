/*
 * Passes two variables to four included layouts and keeps their binding passes in step with its
 * own. setImageUrls and setUrl set bits 0x10 and 0x20, changes reported by the children set bits 0
 * to 3 in onFieldChange, and executeBindings forwards only the variables whose bit, or the
 * invalidate bit 0x40, is set before running each child's pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all fan out to the four children, so the group acts as one binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

/**
 * Hands imageUrls to the multi-image child and url to the three single-image children, and drives
 * the children's own binding passes.
 */
public class LayoutPostImagesBindingImpl extends PostImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // All four layouts are included under index 0, the root FrameLayout; indexes 1 to 4 are
        // the array slots their bindings land in, in the same order as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_image_multi", "layout_item_post_image_single", "layout_item_post_image_single_horizontal", "layout_item_post_image_single_long"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_item_post_image_multi,
                R.layout.layout_item_post_image_single,
                R.layout.layout_item_post_image_single_horizontal,
                R.layout.layout_item_post_image_single_long});
        // No id-only views: every view besides the root belongs to an included binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutPostImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four included bindings at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPostImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: the four included bindings, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (PostImageMultiBinding2) bindings[1]
            , (ItemPostImageSingleBinding) bindings[2]
            , (ItemPostImageSingleHorizontalBinding) bindings[3]
            , (ItemPostImageSingleLongBinding) bindings[4]
            );
        // Each child is marked as contained in this binding, so it is bound as part of this
        // binding's pass.
        setContainedBinding(this.firstChild);
        setContainedBinding(this.secondChild);
        setContainedBinding(this.thirdChild);
        setContainedBinding(this.fourthChild);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and it passes both the 0x50 and 0x60 tests, so both variables
                // are forwarded on the next pass; the children are invalidated next because this
                // bit says nothing about their own state.
                mDirtyFlags = 0x40L;
        }
        firstChild.invalidateAll();
        secondChild.invalidateAll();
        thirdChild.invalidateAll();
        fourthChild.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, since executeBindings runs the pass of every child.
        if (firstChild.hasPendingBindings()) {
            return true;
        }
        if (secondChild.hasPendingBindings()) {
            return true;
        }
        if (thirdChild.hasPendingBindings()) {
            return true;
        }
        if (fourthChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids as in the children: 35 url, 36 imageUrls. count has no id and is set through its
        // setter only.
        if (35 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setImageUrls((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
    }
    @Override
    public void setImageUrls(@Nullable java.util.List<java.lang.String> ImageUrls) {
        this.mImageUrls = ImageUrls;
        synchronized(this) {
            // 0x10 makes the next pass send the list to firstChild only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // 0x20 makes the next pass send url to the second, third and fourth child, not to
            // firstChild.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding, so its own observers follow the same
        // lifecycle.
        firstChild.setLifecycleOwner(lifecycleOwner);
        secondChild.setLifecycleOwner(lifecycleOwner);
        thirdChild.setLifecycleOwner(lifecycleOwner);
        fourthChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the four children. A change in any of them marks only its bit.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == com.lantarix.app.news.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter called during the pass sets
            // a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> imageUrls = mImageUrls;
        java.lang.String url = mUrl;

        // 0x50 is imageUrls (0x10) or invalidate (0x40). Example: after only setUrl the flags are
        // 0x20, so 0x20 & 0x50 = 0 skips the list and 0x20 & 0x60 = 0x20 forwards url.
        if ((dirtyFlags & 0x50L) != 0) {

            this.firstChild.setImageUrls(imageUrls);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.secondChild.setUrl(url);
            this.thirdChild.setUrl(url);
            this.fourthChild.setUrl(url);
        }
        // The children run after their variables are set, so values forwarded above are bound in
        // this same pass.
        executeBindingsOn(firstChild);
        executeBindingsOn(secondChild);
        executeBindingsOn(thirdChild);
        executeBindingsOn(fourthChild);
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstChild
        flag 1 (0x2L): secondChild
        flag 2 (0x4L): thirdChild
        flag 3 (0x8L): fourthChild
        flag 4 (0x10L): imageUrls
        flag 5 (0x20L): url
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}

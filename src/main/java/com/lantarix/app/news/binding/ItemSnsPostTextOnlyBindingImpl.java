/*
 * Binds a Post to the text-only feed item by handing it to the included top and bottom bindings;
 * the layout has no views of its own that show Post data. Changes are recorded as bits in
 * mDirtyFlags, a rebind is requested, and executeBindings applies them. The two nested bindings
 * are kept in step for invalidation, pending checks, lifecycle owner and execution.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ItemSnsPostTextOnlyBindingImpl extends ItemSnsPostTextOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the top include and 2 the bottom include. No view is looked
        // up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {1, 2},
            new int[] {R.layout.layout_item_post_top,
                R.layout.layout_item_post_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSnsPostTextOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSnsPostTextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for topLayout and 1 for bottomLayout, matching the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[2]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[1]
            );
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.topLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 and 0x2 for changes reported by the top and bottom bindings, 0x4 for
     * setPost and 0x8 for a full refresh. The constructor's call to this method overwrites the
     * all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright, folding any pending bits into a full refresh that forwards
                // the Post again.
                mDirtyFlags = 0x8L;
        }
        topLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is routed to setPost, which notifies that same id; any other id reports
        // false.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask that executeBindings tests, so the next pass forwards
            // this Post.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.lantarix.app.news.binding.ItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.lantarix.app.news.binding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.lantarix.app.news.binding.ItemPostTopBinding TopLayout, int fieldId) {
        // A whole-binding change (field id 0) sets the matching bit and returns true, so the base
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.lantarix.app.news.binding.PostBottomBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the flags together under the lock keeps any bits set during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.sns.Post post = mPost;
        if ((dirtyFlags & 0xcL) != 0) {

            this.bottomLayout.setPost(post);
            this.topLayout.setPost(post);
        }
        // Runs on every pass, so work pending in the includes is applied even when this item's own
        // bits are clear.
        executeBindingsOn(topLayout);
        executeBindingsOn(bottomLayout);
    }
}

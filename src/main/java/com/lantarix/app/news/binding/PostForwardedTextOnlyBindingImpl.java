/*
 * Binds a Post to the forwarded text-only row, which has no image and no click handling. setPost
 * sets dirty bit 0x4 and requests a rebind. executeBindings reads the forwarded content, passes
 * the post to the top and bottom includes and the content to the content view, then runs the
 * includes' own bindings. mDirtyFlags is shared under the instance lock; it starts all ones and
 * the constructor's invalidateAll sets it to 0x8.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PostForwardedTextOnlyBindingImpl extends PostForwardedTextOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four mapped slots: 0 root, 1 content, 2 and 3 the top and bottom includes inside the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {2, 3},
            new int[] {com.lantarix.app.news.R.layout.layout_item_post_top,
                com.lantarix.app.news.R.layout.layout_item_post_bottom});
        // Null because no view needs to be found by id alone in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostForwardedTextOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostForwardedTextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches local fields 0 and 1, the includes handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[3]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[1]
            );
        // Contained includes route their rebind requests through this binding.
        setContainedBinding(this.postBottom);
        setContainedBinding(this.postTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping tags are cleared; setRootTag then lets a later bind on the root find this
        // binding.
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, which alone passes the 0xc test, so every view is
                // rebound on the next pass.
                mDirtyFlags = 0x8L;
        }
        postTop.invalidateAll();
        postBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either include has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postTop.hasPendingBindings()) {
            return true;
        }
        if (postBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than post's, so generic callers can tell that the
        // variable is not declared here.
        boolean variableSet = true;
        // 20 is the variable id of post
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
        this.post = Post;
        synchronized(this) {
            // The OR keeps other pending bits; 0x4 & 0xc is non-zero, so the next pass rebinds
            // everything.
            mDirtyFlags |= 0x4L;
        }
        // Observers learn that post changed; requestRebind queues the pass rather than running it
        // now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        postTop.setLifecycleOwner(lifecycleOwner);
        postBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the includes; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePostTop((com.lantarix.app.news.binding.ItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangePostBottom((com.lantarix.app.news.binding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostTop(com.lantarix.app.news.binding.ItemPostTopBinding PostTop, int fieldId) {
        // Only a whole-object change of an include sets bit 0x1 or 0x2. These bits are not tested
        // below and only force a pass that re-executes the includes.
        if (fieldId == com.lantarix.app.news.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostBottom(com.lantarix.app.news.binding.PostBottomBinding PostBottom, int fieldId) {
        if (fieldId == com.lantarix.app.news.BindingVariables._all) {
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
            // Copying and clearing under the lock keeps a setPost during this pass from being
            // lost; its bits trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.sns.Post post = this.post;
        com.lantarix.news.model.sns.Post.Content postOriginContent = null;

        // Entered on a post change (0x4) or full invalidation (0x8); with a null post,
        // postOriginContent stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (post != null) {
                    // read post.originContent
                    postOriginContent = post.getOriginContent();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The includes get the outer post, and the content view gets the forwarded content,
            // which may be null.
            this.postBottom.setPost(post);
            this.postTop.setPost(post);
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.content, postOriginContent, true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) 5, (java.lang.Boolean) null);
        }
        // The includes' pending bindings run after they received the post.
        executeBindingsOn(postTop);
        executeBindingsOn(postBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postTop
        flag 1 (0x2L): postBottom
        flag 2 (0x4L): post
        flag 3 (0x8L): null
    flag mapping end*/
}

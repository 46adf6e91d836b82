/*
 * Binds a Post to the single long image forwarded-post row. setPost marks bit 0x4 and requests a
 * rebind. executeBindings follows the forwarded content to its first image, loads that image's
 * thumb with the long placeholder, passes the post to the top and bottom includes and the
 * forwarded content to the content view. The click callback on the image walks the same path at
 * click time and opens the gallery with the first image's origin. All dirty bits live in
 * mDirtyFlags, guarded by the instance lock; it begins all ones and the constructor resets it to
 * 0x8.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class PostForwardedImageSingleLongBindingImpl extends PostForwardedImageSingleLongBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six mapped slots: 0 root, 1 image, 2 content, 3 and 4 the included top and bottom
        // layouts inside the root, and 5 the forwarded layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {3, 4},
            new int[] {com.lantarix.app.news.R.layout.layout_item_post_top,
                com.lantarix.app.news.R.layout.layout_item_post_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The forwarded container is mapped by view id alone, because no expression binds it.
        sViewsWithIds.put(com.lantarix.app.news.R.id.layout_item_post_forwarded, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PostForwardedImageSingleLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array in one walk of the view tree; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostForwardedImageSingleLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 corresponds to local fields 0 and 1, the top and bottom includes handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[3]
            , (com.lantarix.news.sns.view.PostContentView) bindings[2]
            );
        // Binding tags are cleared after mapping; setRootTag then records this binding on the root
        // for later bind calls.
        this.image.setTag(null);
        // Marks each include as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.postBottom);
        setContainedBinding(this.postTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8 set, so the first pass attaches the click listener and binds all
        // views, even while post is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing, which is enough because 0x8 alone
                // passes both the 0xc and 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so their views are redone in the same pass.
        postTop.invalidateAll();
        postBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has dirty bits left.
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
        // Any id other than post's returns false, so callers setting variables generically can
        // detect an undeclared variable.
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
            // The OR keeps earlier bits. Bit 0x4 alone redoes the image, includes and content, but
            // skips attaching the listener.
            mDirtyFlags |= 0x4L;
        }
        // Observers are told that post changed; requestRebind queues executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        postTop.setLifecycleOwner(lifecycleOwner);
        postBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top include and 1 the bottom one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePostTop((com.lantarix.app.news.binding.ItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangePostBottom((com.lantarix.app.news.binding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostTop(com.lantarix.app.news.binding.ItemPostTopBinding PostTop, int fieldId) {
        // Only a change of the whole include object sets bit 0x1. Since executeBindings tests only
        // 0x4 and 0x8, this bit serves just to trigger a pass in which the includes are
        // re-executed.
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
            // Taking and zeroing the flags under the lock means a setPost during this pass sets
            // new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postPictureNewThumb = null;
        com.lantarix.news.model.sns.Post post = this.post;
        com.lantarix.news.model.sns.Post.Image postPictureNewGet = null;
        com.lantarix.news.model.sns.Post.Content postOriginContent = null;
        java.util.List<com.lantarix.news.model.sns.Post.Image> postPictureNew = null;

        // 0xc is post (0x4) or full invalidation (0x8). For example, after invalidateAll the flags
        // are 0x8, and 0x8 & 0xc = 0x8, so the thumb is computed even with a null post.
        if ((dirtyFlags & 0xcL) != 0) {



                // Every link is null-checked, so any missing post, content, list or first image
                // leaves the thumb null.
                if (post != null) {
                    // read post.originContent
                    postOriginContent = post.getOriginContent();
                }


                if (postOriginContent != null) {
                    // read post.originContent.imageListNew
                    postPictureNew = postOriginContent.getImageListNew();
                }


                // getFromList yields null for an empty list instead of throwing.
                if (postPictureNew != null) {
                    // read post.originContent.imageListNew.get(0)
                    postPictureNewGet = getFromList(postPictureNew, 0);
                }


                if (postPictureNewGet != null) {
                    // read post.originContent.imageListNew.get(0).thumb
                    postPictureNewThumb = postPictureNewGet.getThumb();
                }
        }
        // Only full invalidation attaches the listener; 0x4 & 0x8 = 0, so setPost leaves it alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The long placeholder is passed on every call, even when the thumb is null; the other
            // loader options are null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, postPictureNewThumb, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_sns_post_image_single_long), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The includes receive the outer post, and the content view receives only the
            // forwarded content.
            this.postBottom.setPost(post);
            this.postTop.setPost(post);
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.content, postOriginContent, true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) 5, (java.lang.Boolean) null);
        }
        // The includes run their pending bindings in this same pass, after setPost above.
        executeBindingsOn(postTop);
        executeBindingsOn(postBottom);
    }
    /**
     * Runs on an image click; source id 1 is the only callback, so sourceId goes unchecked. The
     * post is re-read at click time and each step is null-checked, so no gallery opens when the
     * post, content, list or first image is missing.
     */
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // post != null
        boolean postJavaLangObjectNull = false;
        // post
        com.lantarix.news.model.sns.Post post = this.post;
        // post.getOriginContent() != null
        boolean postGetOriginContentJavaLangObjectNull = false;
        // post.getOriginContent()
        com.lantarix.news.model.sns.Post.Content postGetOriginContent = null;
        // post.getOriginContent().getImageListNew() != null
        boolean postGetOriginContentGetPictureNewJavaLangObjectNull = false;
        // post.getOriginContent().getImageListNew()
        java.util.List<com.lantarix.news.model.sns.Post.Image> postGetOriginContentGetPictureNew = null;
        // post.getOriginContent().getImageListNew().get(0) != null
        boolean postGetOriginContentGetPictureNewGetJavaLangObjectNull = false;
        // post.getOriginContent().getImageListNew().get(0)
        com.lantarix.news.model.sns.Post.Image postGetOriginContentGetPictureNewGet = null;



        postJavaLangObjectNull = (post) != (null);
        if (postJavaLangObjectNull) {


            postGetOriginContent = post.getOriginContent();

            postGetOriginContentJavaLangObjectNull = (postGetOriginContent) != (null);
            if (postGetOriginContentJavaLangObjectNull) {


                postGetOriginContentGetPictureNew = postGetOriginContent.getImageListNew();

                postGetOriginContentGetPictureNewJavaLangObjectNull = (postGetOriginContentGetPictureNew) != (null);
                if (postGetOriginContentGetPictureNewJavaLangObjectNull) {


                    // getFromList returns null for an empty list, which ends the chain at the next
                    // check.
                    postGetOriginContentGetPictureNewGet = getFromList(postGetOriginContentGetPictureNew, 0);

                    postGetOriginContentGetPictureNewGetJavaLangObjectNull = (postGetOriginContentGetPictureNewGet) != (null);
                    if (postGetOriginContentGetPictureNewGetJavaLangObjectNull) {


                        java.lang.String postGetOriginContentGetPictureNewGetOrigin = null;

                        postGetOriginContentGetPictureNewGetOrigin = postGetOriginContentGetPictureNewGet.getOrigin();

                        // Opens the gallery from the root view's context with the first image's
                        // origin, which is passed even if it is null.
                        com.lantarix.news.common.gallery.Gallery.start(((getRoot()).getContext()), postGetOriginContentGetPictureNewGetOrigin);
                    }
                }
            }
        }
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

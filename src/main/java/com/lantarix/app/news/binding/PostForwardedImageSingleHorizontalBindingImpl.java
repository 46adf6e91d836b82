/*
 * Keeps the single horizontal forwarded-post row in step with its Post. setPost stores the post,
 * sets dirty bit 0x4 and requests a rebind. executeBindings then reads the forwarded content and
 * the thumb of its first image, loads that thumb into the image view with a placeholder, hands the
 * post to both included bindings and the forwarded content to the content view. mDirtyFlags is
 * shared by the setters, the change callbacks and executeBindings under the instance lock, and it
 * starts with every bit set until the constructor's invalidateAll replaces it.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class PostForwardedImageSingleHorizontalBindingImpl extends PostForwardedImageSingleHorizontalBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots of the mapped view array are 0 root, 1 image, 2 content, 3 and 4 the two
        // includes inside the root, and 5 the forwarded layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {3, 4},
            new int[] {com.lantarix.app.news.R.layout.layout_item_post_top,
                com.lantarix.app.news.R.layout.layout_item_post_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The forwarded container has no binding expression, so it is found by its view id and
        // stored in slot 5.
        sViewsWithIds.put(com.lantarix.app.news.R.id.layout_item_post_forwarded, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PostForwardedImageSingleHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostForwardedImageSingleHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches localFieldId 0 (postTop) and 1 (postBottom) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[3]
            , (com.lantarix.news.sns.view.PostContentView) bindings[2]
            );
        // Clears tags left from mapping; setRootTag below marks the root, so a later bind on the
        // same view returns this binding.
        this.image.setTag(null);
        // Makes each include contained by this binding, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.postBottom);
        setContainedBinding(this.postTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings attaches the click listener and binds the
        // views even before a post arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Pending bits 0x1, 0x2 and 0x4 can be dropped
                // because 0x8 alone satisfies every test in executeBindings: 0x8 & 0xc is
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own views are refreshed in the same pass.
        postTop.invalidateAll();
        postBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if this binding or either include still has dirty bits; the
            // lock matches every writer of mDirtyFlags.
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
        // Returns false for any other id, so a caller setting variables generically can tell that
        // this layout does not declare the variable.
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
            // The OR keeps other pending bits. Bit 0x4 makes executeBindings redo the image,
            // includes and content, but not the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that post changed; requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes, so anything they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        postTop.setLifecycleOwner(lifecycleOwner);
        postBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields counted in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePostTop((com.lantarix.app.news.binding.ItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangePostBottom((com.lantarix.app.news.binding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostTop(com.lantarix.app.news.binding.ItemPostTopBinding PostTop, int fieldId) {
        // Only a whole-object change on the include sets bit 0x1. executeBindings tests only 0x4
        // and 0x8, so this bit just forces a pass, in which executeBindingsOn refreshes the
        // includes.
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
            // Copies and clears the flags under the lock, so a setPost during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postPictureNewThumb = null;
        com.lantarix.news.model.sns.Post post = this.post;
        com.lantarix.news.model.sns.Post.Image postPictureNewGet = null;
        com.lantarix.news.model.sns.Post.Content postOriginContent = null;
        java.util.List<com.lantarix.news.model.sns.Post.Image> postPictureNew = null;

        // 0xc covers post (0x4) and full invalidation (0x8). For example, after setPost alone the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each read is guarded, so a missing post, content, list or first image leaves the
                // thumb null instead of throwing.
                if (post != null) {
                    // read post.originContent
                    postOriginContent = post.getOriginContent();
                }


                if (postOriginContent != null) {
                    // read post.originContent.imageListNew
                    postPictureNew = postOriginContent.getImageListNew();
                }


                // getFromList returns null for an empty list rather than throwing, so a forward
                // with no images also ends with a null thumb.
                if (postPictureNew != null) {
                    // read post.originContent.imageListNew.get(0)
                    postPictureNewGet = getFromList(postPictureNew, 0);
                }


                if (postPictureNewGet != null) {
                    // read post.originContent.imageListNew.get(0).thumb
                    postPictureNewThumb = postPictureNewGet.getThumb();
                }
        }
        // Only full invalidation attaches the listener. With flags 0x4, 0x4 & 0x8 = 0, so setPost
        // does not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The placeholder drawable is passed on every call, including when the thumb is null;
            // the loader's other options are passed as null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, postPictureNewThumb, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_sns_post_image_single_horizontal), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The includes get the outer post, while the content view gets only the forwarded
            // content read above.
            this.postBottom.setPost(post);
            this.postTop.setPost(post);
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.content, postOriginContent, true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) 5, (java.lang.Boolean) null);
        }
        // Runs the includes' pending bindings in this same pass, after they have received the
        // post.
        executeBindingsOn(postTop);
        executeBindingsOn(postBottom);
    }
    /**
     * Runs on an image click through the callback with source id 1, the only one, so sourceId is
     * not checked. It reads this.post at click time and does nothing when the post or its
     * forwarded content is null.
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



        postJavaLangObjectNull = (post) != (null);
        if (postJavaLangObjectNull) {


            postGetOriginContent = post.getOriginContent();

            postGetOriginContentJavaLangObjectNull = (postGetOriginContent) != (null);
            if (postGetOriginContentJavaLangObjectNull) {


                java.util.List<java.lang.String> postGetOriginContentGetOriginImageList = null;

                postGetOriginContentGetOriginImageList = postGetOriginContent.getOriginImageList();

                // The forwarded content's original image list is passed as returned and may be
                // null; the gallery is started from the root view's context.
                com.lantarix.news.common.gallery.Gallery.startFromList(((getRoot()).getContext()), postGetOriginContentGetOriginImageList);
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

/*
 * Binds a post to the horizontal single-image layout: one image view plus included top and bottom
 * sections. A tap opens the first image's origin in the gallery. Changes set bits in a dirty mask
 * and request a rebind. executeBindings snapshots and clears the mask, takes the first entry of
 * the content's image list for the thumbnail, loads it with the horizontal placeholder, passes the
 * post to both includes and then runs their pending bindings. The click handler reads the post
 * again at tap time.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.util.ViewBindingAdapter2;

import java.util.List;

public class PostImageSingleHorizontalBindingImpl extends PostImageSingleHorizontalBinding implements OnClickListener.ClickHandler {

    /**
     * Top and bottom includes fill slots 2 and 3 beneath the root at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root layout, image, top include, bottom include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {2, 3},
            new int[] {com.lantarix.app.news.R.layout.layout_item_post_top,
                com.lantarix.app.news.R.layout.layout_item_post_bottom});
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 topBinding, 0x2 bottomBinding, 0x4 post, 0x8 full rebind
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    /**
     * Created with source id 1 and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener imageClickListener;

    public PostImageSingleHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostImageSingleHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is swapped to match the base constructor's parameters: slot 3 is the
        // bottom include and slot 2 is the top include.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[3]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[2]
            );
        this.image.setTag(null);
        setContainedBinding(this.bottomBinding);
        // Both includes become children, so their changes reach onFieldChange.
        setContainedBinding(this.topBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.imageClickListener = new OnClickListener(this, 1);
        // The initial full rebind makes the first pass attach the listener and load the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x8, which matches both checks in
                // executeBindings.
                mDirtyFlags = 8L;
        }
        topBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit is enough; otherwise the top include and then the bottom include are
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 20 and reports false for anything else.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPost(com.lantarix.news.model.sns.Post post) {
        this.mPost = post;
        synchronized(this) {
            // 0x4 falls inside mask 0xc but not 0x8, so a new post reloads the image without
            // reattaching the listener.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 routes to the top include and 1 to the bottom include; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePostTop((com.lantarix.app.news.binding.ItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangePostBottom((com.lantarix.app.news.binding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostTop(com.lantarix.app.news.binding.ItemPostTopBinding PostTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostBottom(com.lantarix.app.news.binding.PostBottomBinding PostBottom, int fieldId) {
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
            // Clearing under the lock preserves bits that other threads set while this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = mPost;
        String postUrl = null;
        // The 0x1 and 0x2 child bits alone do not enter here; only the post bit or the full-rebind
        // bit does.
        if ((dirtyFlags & 0xcL) != 0) {
            Post.Content postContent = null;
            List<Post.Image> postContentImageListNew = null;
            Post.Image firstImage = null;

            if (post != null) {
                postContent = post.getContent();
            }
            if (postContent != null) {
                // read post.content.imageListNew
                postContentImageListNew = postContent.getImageListNew();
            }
            if (postContentImageListNew != null) {
                // A missing list or an empty list leaves firstImage null, so postUrl stays null.
                firstImage = getFromList(postContentImageListNew, 0);
            }

            if (firstImage != null) {
                postUrl = firstImage.getThumb();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the horizontal placeholder, and every later option is null.
            ViewBindingAdapter2.loadImage(this.image, postUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_sns_post_image_single_horizontal), (Drawable)null, (Boolean)null, (Integer)null, (Boolean)null, (Boolean)null);
            this.bottomBinding.setPost(post);
            this.topBinding.setPost(post);
        }
        // The includes run every pass, whatever bits this binding had.
        executeBindingsOn(topBinding);
        executeBindingsOn(bottomBinding);
    }
    // callback impls
    @Override
    public final void handle(int sourceId , View view) {
        // localize variables for thread safety
        Post post = mPost;
        // Every link in the chain from post to first image must be non-null before the gallery
        // opens with that image's origin.
        if (post != null) {
            Post.Content postContent = post.getContent();
            if (postContent != null) {
                List<Post.Image> imageListNew = postContent.getImageListNew();
                if (imageListNew != null) {
                    Post.Image firstImage = getFromList(imageListNew, 0);
                    if (firstImage != null) {
                        Gallery.start(getRoot().getContext(), firstImage.getOrigin());
                    }
                }
            }
        }
    }
}

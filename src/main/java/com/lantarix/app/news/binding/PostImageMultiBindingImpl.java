/*
 * Binds a post to a layout with three image views and an included top and bottom section, and
 * opens the gallery when an image is tapped. Setting the post or invalidating sets bits in a dirty
 * mask and requests a rebind. executeBindings later takes and clears that mask under the object
 * lock, reads up to three thumbnail URLs from the post's content image list, loads them, passes
 * the post to both included bindings and then runs their pending bindings. The three click
 * listeners share handle, which uses the source id to choose the gallery position.
 */
package com.lantarix.app.news.binding;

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

public class PostImageMultiBindingImpl extends PostImageMultiBinding implements OnClickListener.ClickHandler {

    /**
     * Describes the two included layouts under view index 0: the top layout fills binding slot 4
     * and the bottom layout fills slot 5, matching the casts in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 6, the same count passed to mapBindings, so slots 0 to 5 exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {4, 5},
            new int[] {com.lantarix.app.news.R.layout.layout_item_post_top,
                com.lantarix.app.news.R.layout.layout_item_post_bottom});
        // Null means no extra views are looked up by id; views are reached through their binding
        // slots.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 postTop, 0x2 postBottom, 0x4 post, 0x8 full rebind
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached only when the full-rebind bit 0x8 is set.
     */
    private final android.view.View.OnClickListener imageThirdClickListener;
    private final android.view.View.OnClickListener imageFirstClickListener;
    private final android.view.View.OnClickListener imageSecondClickListener;

    public PostImageMultiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a six-slot array: 0 is the root layout, 1
        // to 3 are the image views, 4 is the top include and 5 is the bottom include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostImageMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, whose changes arrive in
        // onFieldChange as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[5]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[4]
            );
        // The view tags used while mapping are cleared once the views are captured.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        // Registers the includes as child bindings so their changes reach onFieldChange.
        setContainedBinding(this.postBottom);
        setContainedBinding(this.postTop);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.imageThirdClickListener = new OnClickListener(this, 3);
        this.imageFirstClickListener = new OnClickListener(this, 1);
        this.imageSecondClickListener = new OnClickListener(this, 2);
        // Starts with a full rebind so the first pass both attaches the listeners and loads the
        // images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial -1 with the single bit 0x8.
                // That bit falls inside both masks that executeBindings tests, so everything is
                // redone.
                mDirtyFlags = 8L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        postTop.invalidateAll();
        postBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the child bits 0x1 and 0x2. Only when no bit is
            // set are the includes asked in turn.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and it is the id that setPost notifies. Any other id
        // returns false so the caller knows it was not set here.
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
        this.post = post;
        synchronized(this) {
            // A post change alone sets 0x4. Because 0x4 & 0xc is nonzero, the images and includes
            // are updated. Because 0x4 & 0x8 is zero, the listeners are not reattached.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postTop.setLifecycleOwner(lifecycleOwner);
        postBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the top include and 1 is the bottom include. Any other id returns false,
        // so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangePostTop((com.lantarix.app.news.binding.ItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangePostBottom((com.lantarix.app.news.binding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostTop(com.lantarix.app.news.binding.ItemPostTopBinding PostTop, int fieldId) {
        // Only field id 0 sets the top bit; other field changes in the include leave the mask
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostBottom(com.lantarix.app.news.binding.PostBottomBinding PostBottom, int fieldId) {
        // Same rule for the bottom include, which uses bit 0x2.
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
            // Snapshotting and clearing under the lock means bits set by another thread during the
            // bind stay for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = this.post;
        String postUrlFirst = null;
        String postUrlSecond = null;
        String postUrlInThird = null;
        // 0xc is the post bit 0x4 or the full-rebind bit 0x8. The child bits 0x1 and 0x2 alone
        // skip both this block and the reload below.
        if ((dirtyFlags & 0xcL) != 0) {
            Post.Content postContent = null;
            List<Post.Image> imageListNew = null;
            Post.Image firstImage = null;
            Post.Image secondImage = null;
            Post.Image thirdImage = null;

            // Each null link in the chain post, content, image list leaves every URL null.
            if (post != null) {
                postContent = post.getContent();
            }
            if (postContent != null) {
                // read post.content.imageListNew
                imageListNew = postContent.getImageListNew();
            }
            // getFromList gives null for an index past the end. A post with two images therefore
            // leaves postUrlInThird null, and the third view is given a null URL.
            if (imageListNew != null) {
                secondImage = getFromList(imageListNew, 1);
                thirdImage = getFromList(imageListNew, 2);
                firstImage = getFromList(imageListNew, 0);
            }

            if (secondImage != null) {
                postUrlSecond = secondImage.getThumb();
            }
            if (thirdImage != null) {
                postUrlInThird = thirdImage.getThumb();
            }
            if (firstImage != null) {
                postUrlFirst = firstImage.getThumb();
            }
        }
        // Listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageFirst.setOnClickListener(imageFirstClickListener);
            this.imageSecond.setOnClickListener(imageSecondClickListener);
            this.imageThird.setOnClickListener(imageThirdClickListener);
        }
        // Uses the same mask as the URL block, so the URLs are only used when they were computed.
        // The post, even when null, is passed to both includes.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter2.loadImage(this.imageFirst, postUrlFirst, AppCompatResources.getDrawable(this.imageFirst.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.imageFirst.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true, (Boolean)null);
            ViewBindingAdapter2.loadImage(this.imageSecond, postUrlSecond, AppCompatResources.getDrawable(this.imageSecond.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.imageSecond.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true, (Boolean)null);
            ViewBindingAdapter2.loadImage(this.imageThird, postUrlInThird, AppCompatResources.getDrawable(this.imageThird.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.imageThird.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true, (Boolean)null);
            this.postBottom.setPost(post);
            this.postTop.setPost(post);
        }
        // The includes are run on every pass, whatever the bits, so changes they reported through
        // 0x1 or 0x2 are applied here.
        executeBindingsOn(postTop);
        executeBindingsOn(postBottom);
    }
    // callback impls
    @Override
    public final void handle(int sourceId , View view) {
        // Source ids 1, 2 and 3 map to gallery positions 0, 1 and 2. The gallery gets the whole
        // origin image list, not the thumbnails.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                Post post = this.post;
                // A tap does nothing when the post or its content is null.
                if (post != null) {
                    Post.Content postContent = post.getContent();
                    if (postContent != null) {
                        Gallery.launch(getRoot().getContext(), postContent.getOriginImageList(), 2);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Post post = this.post;
                if (post != null) {
                    Post.Content postContent = post.getContent();
                    if (postContent != null) {
                        Gallery.launch(getRoot().getContext(), postContent.getOriginImageList(), 0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Post post = this.post;
                if (post != null) {
                    Post.Content postContent = post.getContent();
                    if (postContent != null) {
                        Gallery.launch(getRoot().getContext(), postContent.getOriginImageList(), 1);
                    }
                }
                break;
            }
        }
    }
}

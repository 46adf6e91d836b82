/*
 * Binds a Post to the single-image feed item. It loads the thumbnail of the first image into
 * singleImage, hands the Post to the included top and bottom bindings, and opens the full-size
 * origin of that image in the gallery when the image is tapped. State changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits in one
 * synchronized step and updates only the views the bits cover. The nested top and bottom bindings
 * are invalidated, checked for pending work, given the lifecycle owner and executed along with
 * this binding, so they stay in step with it.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnClickListener;

public class ItemSnsPostImageSingleLongBindingImpl extends ItemSnsPostImageSingleLongBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the image, 2 and 3 the included top and bottom
        // layouts, and 4 the flag text, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under slot 0, the root view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.layout_item_post_top,
                R.layout.layout_item_post_bottom});
        sViewsWithIds = new SparseIntArray();
        // Only the flag text is found by its id; the image at slot 1 is not listed in this table.
        sViewsWithIds.put(R.id.tv_post_image_single_long_flag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to singleImage on each full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSnsPostImageSingleLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array by slot index; the
        // private constructor then casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSnsPostImageSingleLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers observed ids 0 (topLayout) and 1 (bottomLayout), the two
        // cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[3]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the image and the root view are cleared once mapping is done, and setRootTag
        // then ties root to this binding.
        this.singleImage.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.topLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 exists, because the full rebind it requests attaches that
        // listener.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 top binding changed, 0x2 bottom binding changed, 0x4 post set, 0x8
     * full refresh. The all-ones start value is replaced by 0x8 when the constructor calls this
     * method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, so any pending 0x1, 0x2 or 0x4 folds into a
                // full refresh that redoes all of that work.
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
        // A change still pending inside either include counts as pending for this item as well.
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
        // Only variable id 20, the id setPost notifies, is accepted. Any other id returns false,
        // and a non-Post value for id 20 fails the cast with a ClassCastException.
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
            // With 0x4 set, the next executeBindings reloads the thumbnail and passes the Post to
            // both includes, but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their observation follows the same lifecycle as this
        // item.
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
        // Field id 0 means the nested binding reported a change as a whole. Returning true makes
        // the base schedule a rebind, and the 0x1 bit keeps hasPendingBindings true until
        // executeBindings clears it.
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
            // The flags are read and zeroed under the lock, so a setPost that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.sns.Post post = mPost;
        String postContentImageListNewGetFromList0Thumb = null;
        java.util.List<com.lantarix.news.model.sns.Post.Image> postContentImageListNew = null;
        com.lantarix.news.model.sns.Post.Image postContentImageListNewGetFromList0 = null;
        com.lantarix.news.model.sns.Post.Content postContent = null;

        // 0xc is 0x4 | 0x8, so this chain is read after setPost or a full refresh. Each step
        // yields null once a link is null, and getFromList yields null for an empty list. A Post
        // with no images therefore reaches loadImage with a null thumbnail.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read post.content
                    postContent = (post != null) ? post.getContent() : null;


                    // read post.content.imageListNew
                    postContentImageListNew = (postContent != null) ? postContent.getImageListNew() : null;


                    // read getFromList(post.content.imageListNew, 0)
                    postContentImageListNewGetFromList0 = (postContentImageListNew != null) ? getFromList(postContentImageListNew, 0) : null;


                    // read getFromList(post.content.imageListNew, 0).thumb
                    postContentImageListNewGetFromList0Thumb = (postContentImageListNewGetFromList0 != null) ? postContentImageListNewGetFromList0.getThumb() : null;
        }
        // Only a full refresh (0x8) sets the click listener, and it sets the same listener object
        // every time. For example, after setPost alone the flags are 0x4, and 0x4 & 0x8 is 0.
        if ((dirtyFlags & 0x8L) != 0) {

            this.singleImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The placeholder drawable is looked up from the image's own context on every pass,
            // and the remaining loadImage options are passed as null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.singleImage, postContentImageListNewGetFromList0Thumb, AppCompatResources.getDrawable(this.singleImage.getContext(), R.drawable.placeholder_sns_post_image_single_long), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            // The Post is passed on even when it is null.
            this.bottomLayout.setPost(post);
            this.topLayout.setPost(post);
        }
        // These calls run on every pass, not only when 0xc is set, so changes pending inside
        // either include are applied even when this item's own bits are clear.
        executeBindingsOn(topLayout);
        executeBindingsOn(bottomLayout);
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
    
        // post
        com.lantarix.news.model.sns.Post post = mPost;
        // post != null
        boolean postJavaLangObjectNull = false;
        // post.content
        com.lantarix.news.model.sns.Post.Content postContent = null;
        // post.content != null
        boolean postContentJavaLangObjectNull = false;
        // post.content.imageListNew
        java.util.List<com.lantarix.news.model.sns.Post.Image> postContentImageListNew1 = null;

        // The click path reads mPost at click time, not at bind time. A null post, content, image
        // list or first entry ends the handler with no action, and sourceId is never checked.
        postJavaLangObjectNull = (post) != (null);
        if (postJavaLangObjectNull) {

            postContent = post.getContent();

            postContentJavaLangObjectNull = (postContent) != (null);
            if (postContentJavaLangObjectNull) {

                postContentImageListNew1 = postContent.getImageListNew();
                if ((postContentImageListNew1) != (null)) {
                    com.lantarix.news.model.sns.Post.Image postContentImageListNewGetFromList01 = getFromList(postContentImageListNew1, 0);
                    if ((postContentImageListNewGetFromList01) != (null)) {
                        // Opens the gallery with the full-size origin of the first image, while
                        // the item itself shows only that image's thumb.
                        com.lantarix.news.common.gallery.Gallery.start(getRoot().getContext(), postContentImageListNewGetFromList01.getOrigin());
                    }
                }
            }
        }
    }
}

/*
 * Binds a forwarded post that has up to three thumbnails. setPost stores the post and sets a dirty
 * bit, and executeBindings later reads post, then originContent, then imageListNew, and loads the
 * first three thumbs into the image views. It also passes the post to the two included top and
 * bottom bindings and the origin content to the content view. Bits in mDirtyFlags decide which
 * steps run, and they are read and cleared under the object's lock. Image taps reach handle, which
 * reads mPost at tap time and opens the gallery.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnClickListener;

import java.util.List;

public class PostForwardedMultiImageBindingImpl extends PostForwardedMultiImageBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, 1 to 3 are the images, 4 is the content view, 5 and 6
        // are the included top and bottom layouts, and 7 to 9 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {5, 6},
            new int[] {R.layout.layout_item_post_top,
                R.layout.layout_item_post_bottom});
        // These views have no data bound to them; the ids only give them slots 7, 8 and 9 in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_post_forwarded, 7);
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * One listener per image, each created with a distinct source id so that the single handle
     * method can tell the taps apart.
     */
    @NonNull
    private final android.view.View.OnClickListener firstImageClickListener;
    @NonNull
    private final android.view.View.OnClickListener thirdImageClickListener;
    @NonNull
    private final android.view.View.OnClickListener secondImageClickListener;

    public PostForwardedMultiImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostForwardedMultiImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves ids 0 and 1 for the two included bindings, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        // Registers the included bindings as children, so that their changes reach onFieldChange
        // with local ids 0 and 1.
        setContainedBinding(this.layoutPostBottom);
        setContainedBinding(this.layoutPostTop);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        firstImageClickListener = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 stand for the first, second and third image in
        // handle. They map to gallery positions 0, 1 and 2.
        thirdImageClickListener = new OnClickListener(this, 3);
        secondImageClickListener = new OnClickListener(this, 2);
        // Runs last, so that the listeners and every field exist before the first bind pass can
        // use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, yet executeBindings also tests 0xc: 0x8 & 0xc =
                // 0x8, so a full invalidate reloads the images and the post as well as the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        layoutPostTop.invalidateAll();
        layoutPostBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each included binding, so a pending change in either
            // child also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPostTop.hasPendingBindings()) {
            return true;
        }
        if (layoutPostBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false, so the caller knows the variable was
        // not set on this binding.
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
            // 0x4 & 0x8 = 0, so setting a post does not reattach the click listeners, but 0x4 &
            // 0xc = 0x4, so images and content are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        // Assigns mPost before requesting the rebind, so the pass that follows reads the new post.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPostTop.setLifecycleOwner(lifecycleOwner);
        layoutPostBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the order of setContainedBinding registration; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPostTop((com.lantarix.app.news.binding.ItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPostBottom((com.lantarix.app.news.binding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPostTop(com.lantarix.app.news.binding.ItemPostTopBinding LayoutPostTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field 0 of a child marks it dirty here, but 0x1 & 0xc = 0, so only the
                    // executeBindingsOn calls at the end of executeBindings respond to it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPostBottom(com.lantarix.app.news.binding.PostBottomBinding LayoutPostBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset together under the lock, so a setPost arriving mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantarix.news.model.sns.Post post = mPost;
        com.lantarix.news.model.sns.Post.Content postOriginContent = null;
        List<com.lantarix.news.model.sns.Post.Image> contentGetImageListNew = null;
        com.lantarix.news.model.sns.Post.Image thirdItemContentGetImageListNew = null;
        com.lantarix.news.model.sns.Post.Image secondItemContentGetImageListNew = null;
        com.lantarix.news.model.sns.Post.Image firstItemContentGetImageListNew = null;
        java.lang.String firstImageContentThumb = null;
        java.lang.String thirdImageContentThumb = null;
        java.lang.String secondImageContentThumb = null;

        // Every value in the chain starts as null and each step is guarded, so a null post, null
        // origin content or null list leaves all thumbs null instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {



                if (post != null) {
                    // read post.originContent
                    postOriginContent = post.getOriginContent();
                }


                if (postOriginContent != null) {
                    // read post.originContent.imageListNew
                    contentGetImageListNew = postOriginContent.getImageListNew();
                }


                // getFromList returns null for an index past the end, so a list of two images
                // gives first and second thumbs and leaves thirdImageContentThumb null.
                if (contentGetImageListNew != null) {
                    // read post.originContent.imageListNew.get((2))
                    thirdItemContentGetImageListNew = getFromList(contentGetImageListNew, 2);
                    // read post.originContent.imageListNew.get((0))
                    firstItemContentGetImageListNew = getFromList(contentGetImageListNew, 0);
                    // read post.originContent.imageListNew.get((1))
                    secondItemContentGetImageListNew = getFromList(contentGetImageListNew, 1);
                }


                if (thirdItemContentGetImageListNew != null) {
                    // read post.originContent.imageListNew.get((2)).thumb
                    thirdImageContentThumb = thirdItemContentGetImageListNew.getThumb();
                }


                if (firstItemContentGetImageListNew != null) {
                    // read post.originContent.imageListNew.get((0)).thumb
                    firstImageContentThumb = firstItemContentGetImageListNew.getThumb();
                }


                if (secondItemContentGetImageListNew != null) {
                    // read post.originContent.imageListNew.get((1)).thumb
                    secondImageContentThumb = secondItemContentGetImageListNew.getThumb();
                }
        }
        // The listeners are set only on a full invalidate; they are fixed objects, so a new post
        // never needs them set again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageFirst.setOnClickListener(firstImageClickListener);
            this.imageSecond.setOnClickListener(secondImageClickListener);
            this.imageThird.setOnClickListener(thirdImageClickListener);
        }
        // The same placeholder drawable is passed in both drawable positions for all three images.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.imageFirst, firstImageContentThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFirst.getContext(), R.drawable.placeholder_sns_post_image_multi), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFirst.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true,    null);
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.imageSecond, secondImageContentThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSecond.getContext(), R.drawable.placeholder_sns_post_image_multi), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSecond.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true,    null);
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.imageThird, thirdImageContentThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageThird.getContext(), R.drawable.placeholder_sns_post_image_multi), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageThird.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true,    null);
            // Both included bindings receive the same post, even when it is null; their own passes
            // run at the end of this method.
            this.layoutPostBottom.setPost(post);
            this.layoutPostTop.setPost(post);
            // The content view receives the origin content, not the post itself, so the forwarded
            // post's text is what shows here.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.contentView, postOriginContent, true, null,    null,    null, 5, null);
        }
        // Flushes the children on every pass, even when none of this binding's bits were set, so
        // child-only changes are still applied.
        executeBindingsOn(layoutPostTop);
        executeBindingsOn(layoutPostBottom);
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // post != null
        boolean postJavaLangObjectNull = false;
        // post
        com.lantarix.news.model.sns.Post post = mPost;
        // post.originContent != null
        boolean postOriginContentJavaLangObjectNull = false;
        // post.originContent
        com.lantarix.news.model.sns.Post.Content postOriginContent = null;



        // mPost is read at tap time, so a tap between setPost and the next rebind already uses the
        // new post; with a null post or null origin content the tap does nothing.
        switch(sourceId) {
            case 3: {
                // post != null
                postJavaLangObjectNull = (post) != (null);
                if (postJavaLangObjectNull) {


                    // post.originContent
                    postOriginContent = post.getOriginContent();
                    // post.originContent != null
                    postOriginContentJavaLangObjectNull = (postOriginContent) != (null);
                    if (postOriginContentJavaLangObjectNull) {




                        // The gallery opens on getOriginImageList, not the imageListNew used for
                        // thumbs, so position 2 refers to the third entry of that other list.
                        com.lantarix.news.common.gallery.Gallery.launch(getRoot().getContext(), postOriginContent.getOriginImageList(), 2);
                    }
                }
                break;
            }
            case 2: {
                // post != null
                postJavaLangObjectNull = (post) != (null);
                if (postJavaLangObjectNull) {


                    // post.originContent
                    postOriginContent = post.getOriginContent();
                    // post.originContent != null
                    postOriginContentJavaLangObjectNull = (postOriginContent) != (null);
                    if (postOriginContentJavaLangObjectNull) {




                        com.lantarix.news.common.gallery.Gallery.launch(getRoot().getContext(), postOriginContent.getOriginImageList(), 1);
                    }
                }
                break;
            }
            case 1: {
                // post != null
                postJavaLangObjectNull = (post) != (null);
                if (postJavaLangObjectNull) {


                    // post.originContent
                    postOriginContent = post.getOriginContent();
                    // post.originContent != null
                    postOriginContentJavaLangObjectNull = (postOriginContent) != (null);
                    if (postOriginContentJavaLangObjectNull) {




                        com.lantarix.news.common.gallery.Gallery.launch(getRoot().getContext(), postOriginContent.getOriginImageList(), 0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPostTop
        flag 1 (0x2L): layoutPostBottom
        flag 2 (0x4L): post
        flag 3 (0x8L): click listeners
    flag mapping end*/
}

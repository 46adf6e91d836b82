/*
 * Binds a forwarded post that shows one thumbnail. setPost stores the post and sets a dirty bit,
 * and executeBindings later reads post, then originContent, then imageListNew, and loads the first
 * image's thumb. It passes the post to the included top and bottom bindings and the origin content
 * to the content view. A tap on the image reaches handle, which reads mPost at tap time and opens
 * the gallery on the whole origin image list.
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

public class PostForwardedSingleImageBindingImpl extends PostForwardedSingleImageBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the image, 2 the content view, 3 and 4 the included layouts,
        // and 5 the forwarded container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_top", "layout_item_post_bottom"},
            new int[] {3, 4},
            new int[] {R.layout.layout_item_post_top,
                R.layout.layout_item_post_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_post_forwarded, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.view.View.OnClickListener imageClickListener;

    public PostForwardedSingleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array once, and the private constructor then unpacks it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostForwardedSingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the included bindings ids 0 and 1 for onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.lantarix.app.news.binding.PostBottomBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lantarix.app.news.binding.ItemPostTopBinding) bindings[3]
            , (com.lantarix.news.sns.view.PostContentView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.imageSingle.setTag(null);
        setContainedBinding(this.layoutPostBottom);
        setContainedBinding(this.layoutPostTop);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new OnClickListener(this, 1);
        // Runs after the listener is created, so the first bind pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xc = 0x8, so a full invalidate also reloads the image and content along
                // with the listener.
                mDirtyFlags = 0x8L;
        }
        layoutPostTop.invalidateAll();
        layoutPostBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding also reports as pending here.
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
        // Any id other than 20 returns false, so the caller can tell the variable does not belong
        // to this binding.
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
            // 0x4 falls inside 0xc but not 0x8, so a new post rebinds the image and content
            // without reattaching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
        switch (localFieldId) {
            case 0 :
                // Local ids follow the two setContainedBinding calls; unknown ids return false.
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
                    // A child change sets a bit outside 0xc and 0x8, so only the executeBindingsOn
                    // calls at the end respond to it.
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and reset together under the lock, so a setter running during the
            // pass schedules a new pass instead of having its change dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantarix.news.model.sns.Post post = mPost;
        com.lantarix.news.model.sns.Post.Content postOriginContent = null;
        List<com.lantarix.news.model.sns.Post.Image> contentGetImageListNew = null;
        com.lantarix.news.model.sns.Post.Image firstItemContentGetImageListNew = null;
        java.lang.String firstImageContentThumb = null;

        // Each step is guarded, so a null post, null origin content or empty list leaves
        // firstImageContentThumb null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (post != null) {
                    // read post.originContent
                    postOriginContent = post.getOriginContent();
                }


                if (postOriginContent != null) {
                    // read post.originContent.imageListNew
                    contentGetImageListNew = postOriginContent.getImageListNew();
                }


                // getFromList returns null for an out-of-range index, so an empty list gives a
                // null first item rather than an exception.
                if (contentGetImageListNew != null) {
                    // read post.originContent.imageListNew.get((0))
                    firstItemContentGetImageListNew = getFromList(contentGetImageListNew, 0);
                }


                if (firstItemContentGetImageListNew != null) {
                    // read post.originContent.imageListNew.get((0)).thumb
                    firstImageContentThumb = firstItemContentGetImageListNew.getThumb();
                }
        }
        // The listener is set only on a full invalidate, because it never depends on the post.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageSingle.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the placeholder drawable is given here; the other optional arguments are passed
            // as null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.imageSingle, firstImageContentThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSingle.getContext(), R.drawable.placeholder_sns_post_image_single),    null,    null,    null,    null,    null);
            this.layoutPostBottom.setPost(post);
            this.layoutPostTop.setPost(post);
            // Receives the origin content, so the forwarded post's text is shown, with 5 passed as
            // it stands.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.contentView, postOriginContent,    null,    null,    null, null, 5,    null);
        }
        // Runs on every pass, so a change that only touched an included binding is still applied.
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



        // post != null
        postJavaLangObjectNull = (post) != (null);
        // The source id is ignored because there is only one listener; a null post or null origin
        // content makes the tap do nothing.
        if (postJavaLangObjectNull) {


            // post.originContent
            postOriginContent = post.getOriginContent();
            // post.originContent != null
            postOriginContentJavaLangObjectNull = (postOriginContent) != (null);
            if (postOriginContentJavaLangObjectNull) {




                // Opens the gallery on the full origin image list with no start position, unlike
                // the three-image layout, which passes an index.
                com.lantarix.news.common.gallery.Gallery.startFromList(getRoot().getContext(), postOriginContent.getOriginImageList());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPostTop
        flag 1 (0x2L): layoutPostBottom
        flag 2 (0x4L): post
        flag 3 (0x8L): click listener
    flag mapping end*/
}

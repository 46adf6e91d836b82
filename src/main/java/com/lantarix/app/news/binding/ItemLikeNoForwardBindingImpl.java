/*
 * Fills a like row that shows a single post content. setPraises stores the Praises, sets dirty bit
 * 0x2 and requests a rebind. executeBindings then fills the header binding, loads a thumbnail into
 * image and binds the post's content into the one PostContentView. The header is watched as local
 * field 0, and invalidateAll, hasPendingBindings and setLifecycleOwner forward to it. Every method
 * that reads or changes mDirtyFlags does so under the object's lock.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Praises;

public class ItemLikeNoForwardBindingImpl extends ItemLikeNoForwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four-slot bindings array puts the include_item_like_header binding in slot 3,
        // included under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_like_header"},
            new int[] {3},
            new int[] {com.lantarix.app.news.R.layout.include_item_like_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLikeNoForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLikeNoForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.lantarix.app.news.binding.IncludeItemLikeHeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[1]
            );
        // Registers the header as a child binding, so its changes come back through onFieldChange.
        setContainedBinding(this.header);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which lies inside the 0x6 mask, and invalidates the header as
                // well, so the next pass refreshes both layouts.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included header still needs a pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setPraises((com.lantarix.news.model.Praises) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPraises(@Nullable Praises Praises) {
        this.mPraises = Praises;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the header observes under the same lifecycle as this layout.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lantarix.app.news.binding.IncludeItemLikeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which lies outside the 0x6 mask in executeBindings. It only keeps
     * the binding marked as pending; the header itself is refreshed by executeBindingsOn.
     */
    private boolean onChangeHeader(IncludeItemLikeHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String praisesActionContent = null;
        com.lantarix.news.model.Praises praises = mPraises;
        java.lang.String praisesFormatTime1 = null;
        java.lang.String stringValuePostImageAndroidFillPortraitHeightPixelsColorPrimaryIntegerCornerRadius4 = null;
        com.lantarix.news.model.sns.Post.Content postContentIsOriginPostTrue = null;
        com.lantarix.news.model.sns.Post postPost = null;
        com.lantarix.news.model.User praisesUserInfo = null;

        // Either bit 0x2 or bit 0x4 recomputes every value. A null praises leaves all locals null,
        // and a null post leaves the content null while the header values are still read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (praises != null) {
                    // read praises.actionContent
                    praisesActionContent = praises.getActionContent();
                    // read praises.formatTime1
                    praisesFormatTime1 = praises.getFormatTime1();
                    // read praises.post
                    postPost = praises.getPost();
                    // read praises.userInfo
                    praisesUserInfo = praises.getUserInfo();
                }
                if (postPost != null) {
                    // read post.content
                    postContentIsOriginPostTrue = postPost.getContent();
                }


                // Unlike the forward row, the thumbnail here comes from the post's own content,
                // the same value bound into content.
                if (praises != null) {
                    // read praises.getOriginPostOrNewsThumbImage(post.content)
                    stringValuePostImageAndroidFillPortraitHeightPixelsColorPrimaryIntegerCornerRadius4 = praises.getOriginPostOrNewsThumbImage(postContentIsOriginPostTrue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setActionContent(praisesActionContent);
            this.header.setUser(praisesUserInfo);
            this.header.setActionTitle(praisesFormatTime1);
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, stringValuePostImageAndroidFillPortraitHeightPixelsColorPrimaryIntegerCornerRadius4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_sns_post_image_single), (android.graphics.drawable.Drawable) null, java.lang.Boolean.valueOf(true), (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The content here gets the textTitle color resource, together with true and 3.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.content, postContentIsOriginPostTrue, java.lang.Boolean.valueOf(true), java.lang.Integer.valueOf(com.lantarix.app.news.R.color.textTitle), (java.lang.Boolean) null, (java.lang.Boolean) null, java.lang.Integer.valueOf(3), (java.lang.Boolean) null);
        }
        // Runs after the header setters, so the header's pass uses the new values in the same
        // frame.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): praises
        flag 2 (0x4L): null
    flag mapping end*/
}

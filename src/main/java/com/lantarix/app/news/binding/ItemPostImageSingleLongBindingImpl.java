/*
 * Applies the url and image values to the long single-image item. A setter stores its value, sets
 * a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only what they cover. A null or empty URL sets the root
 * ConstraintLayout to GONE, and any other URL sets it VISIBLE. Both values go to
 * ViewBindingAdapter2.loadImage, and the flag TextView is looked up by id but never written by
 * this binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.util.ViewBindingAdapter2;

public class ItemPostImageSingleLongBindingImpl extends ItemPostImageSingleLongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the flag TextView's id to slot 2, so mapBindings finds it by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_post_image_single_long_flag, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostImageSingleLongBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the image view and 2 the flag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostImageSingleLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the flag view, found by id, has none to
        // clear.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so bind can return it later.
        setRootTag(root);
        // Starts with a full pass, so visibility and the image are set before any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both the 0x5 and 0x7 masks, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 35 or 24 stores nothing and returns false.
        if (35 == variableId) {
            setUrl((String) variable);
        }
        else if (24 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // 0x1 passes both masks, so visibility is recomputed and the image reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x2 passes only 0x7, so only the image reloads and the visibility is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read-and-clear happens under one lock, so a setter called meanwhile still triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        android.graphics.drawable.Drawable image = mImage;
        int javaLangStringEmptyDefaultStringVisible = 0;

        // Example: setUrl(null) leaves flags 0x1, 0x1 & 0x5 is non-zero, isEmpty(null) is true and
        // the root becomes GONE; setImage alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(url)
                boolean urlJavaLangObjectNull = false;

                urlJavaLangObjectNull = android.text.TextUtils.isEmpty(url);
            if((dirtyFlags & 0x5L) != 0) {
                if(urlJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE
                javaLangStringEmptyDefaultStringVisible = ((urlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The current url and image are passed together, with null for the five trailing
            // options.
            ViewBindingAdapter2.loadImage(this.imageView, url, image, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hiding the root with GONE also hides the image and the flag view inside it.
            this.mboundView0.setVisibility(javaLangStringEmptyDefaultStringVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): image
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

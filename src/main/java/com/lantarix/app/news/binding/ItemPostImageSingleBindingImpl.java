/*
 * Turns the url and image values into view state for the single-image item. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only what they cover. A null or empty URL hides
 * the root ConstraintLayout with GONE and any other URL shows it. Both values go to
 * ViewBindingAdapter2.loadImage with null for its other options. setVariable sets either value by
 * numeric id.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.util.ViewBindingAdapter2;

public class ItemPostImageSingleBindingImpl extends ItemPostImageSingleBinding {

    /**
     * With no included layouts and no views registered by id, mapBindings collects only the tagged
     * root and image view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostImageSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a two-slot array: index 0 is the root layout and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPostImageSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the views, leaving the views without
        // binding markers.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first pass that sets the visibility and loads the image even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it passes both the 0x5 and the 0x7 checks in
                // executeBindings, so every view is refreshed.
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
        // Any other id leaves both values untouched and returns false, which tells the caller this
        // layout has no such variable.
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
            // Bit 0x1 on its own passes both the visibility mask 0x5 and the image mask 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask, so a new drawable reloads the image but leaves the
            // root visibility as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only the setters
        // and invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        android.graphics.drawable.Drawable image = mImage;
        int javaLangStringEmptyDefaultStringVisible = 0;

        // Example: after setUrl(null) the flags are 0x1, and 0x1 & 0x5 is non-zero, so isEmpty
        // returns true and the root gets GONE. After only setImage the flags are 0x2, this block
        // is skipped and the visibility stays as it was.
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

            // Both values are passed whichever one changed, and the five trailing arguments are
            // always null.
            ViewBindingAdapter2.loadImage(this.imageView, url, image, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE hides the whole item, the image included, and drops it from layout.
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

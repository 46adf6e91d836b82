/*
 * Binds a FindNews to the card item by loading its image URL into image with a placeholder and
 * setting its title on titleView. setFindNews and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates both
 * views when either bit is set.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ItemSpanhotNewsBindingImpl extends ItemSpanhotNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: all three slots (the card root, the image and the title)
        // are found while the root is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpanhotNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpanhotNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, exposed as cardView. A local field count of 0 means
        // nothing is observed, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 for findNews set and 0x2 for a full refresh. The constructor's call to
     * this method replaces the all-ones start value with 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 26, the id setFindNews notifies, is accepted; any other id returns false.
        if (26 == variableId) {
            setFindNews((com.lantarix.news.model.find.FindNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindNews(@Nullable com.lantarix.news.model.find.FindNews findNews) {
        this.mFindNews = findNews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.find.FindNews findNews = mFindNews;
        java.lang.String findNewsTitle = null;
        java.lang.String findNewsImgUrl = null;

        // 0x3 covers both bits, so either a new FindNews or a full refresh reads the title and the
        // URL; a null FindNews gives null for both.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read findNews.title
                    findNewsTitle = (findNews != null) ? findNews.getTitle() : null;
                    // read findNews.imgUrl
                    findNewsImgUrl = (findNews != null) ? findNews.getImgUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten together, and with a null FindNews loadImage receives a
            // null URL along with the placeholder.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, findNewsImgUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_find_snapshot), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, findNewsTitle);
        }
    }
}

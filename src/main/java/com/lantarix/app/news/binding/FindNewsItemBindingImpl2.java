/*
 * Copies the title, author and image URL of one FindNews into the item views, deferring the work
 * to executeBindings. setFindNews and invalidateAll only mark bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and, when either is set,
 * pushes all three values at once.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.util.ViewBindingAdapter2;

public class FindNewsItemBindingImpl2 extends FindNewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FindNewsItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's tagged views; there are no
        // includes or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindNewsItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, and onFieldChange returns false for any id. Slot 2 is the
        // image, 0 the root layout, 1 the title and 3 the author.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the views, then marks everything dirty so the
        // first pass fills them.
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // 26 is the only id handled; any other id returns false so the caller knows the value was
        // not taken.
        if (26 == variableId) {
            setFindNews((com.lantarix.news.model.find.FindNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindNews(@Nullable com.lantarix.news.model.find.FindNews FindNews) {
        this.mFindNews = FindNews;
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
        // The flags are copied and cleared under the lock, so a setter called during the pass sets
        // a fresh bit for the next one instead of being lost. For example setFindNews leaves 0x1,
        // and 0x1 & 0x3 is nonzero, so all three views update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String findNewsImgUrl = null;
        String findNewsTitle = null;
        FindNews findNews = mFindNews;
        String findNewsAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three strings stay null, so both texts are cleared and
                // loadImage gets a null URL along with the placeholder drawable.
                if (findNews != null) {
                    findNewsTitle = findNews.getTitle();
                    findNewsImgUrl = findNews.getImgUrl();
                    findNewsAuthor = findNews.getAuthor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.loadImage(this.imageView, findNewsImgUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_news_single_image), (Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 5, (java.lang.Boolean) null, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.titleView, findNewsTitle);
            TextViewBindingAdapter.setText(this.authorView, findNewsAuthor);
        }
    }
    // bit 0: findNews, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

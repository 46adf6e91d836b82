/*
 * Binds a News into the three views of its WhaleVideoRelativeBinding superclass. It follows the
 * same cycle as the search item binding: setNews or invalidateAll raise a bit in mDirtyFlags and
 * request a rebind, and executeBindings snapshots and clears the bits before writing the views.
 * The cover URL goes to the image loader. The news duration is written to titleView, whose
 * visibility follows whether that duration is empty. The news title is written to sourceView. The
 * constructor maps a four-slot array with no id-only views, clears the lookup tags and forces the
 * first pass with invalidateAll.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lantarix.news.util.ViewBindingAdapter2;

public class VideoRelativeSearchBindingImpl2 extends WhaleVideoRelativeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    // we use the dirty flag to track if a property has been set
    private long mDirtyFlags = -1L;

    public VideoRelativeSearchBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three bound view slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoRelativeSearchBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 1 as an ImageView and slots 2 and 3 as TextViews; the casts
        // throw ClassCastException if the layout's views differ.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.coverImage.setTag(null);
        // treat root view specially because it's used for data binding internally
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // These tags served only for locating the views while mapping, so they are reset to null.
        this.titleView.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(root);
        // Sets 0x2 in place of the initial -1, so the first pass runs even without setNews.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending news bit, but 0x2 alone already forces a full rebind.
            mDirtyFlags = 0X2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags; the initial -1 counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the only accepted id. A non-null non-News variable throws ClassCastException;
        // other ids return false.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized(this) {
            // Sets flag 0 and keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 20 before scheduling the rebind, so listeners read the new mNews.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a later setNews raises a fresh bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String newsDuration = null;
        java.lang.String newsTitle = null;
        boolean newsDurationEmpty = false;
        int newsDurationEmptyViewGONEViewVISIBLE = 0;
        // Read once so the whole pass uses a single News.
        com.lantarix.news.model.News news = mNews;
        java.lang.String newsCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null news, all three strings stay null, and the empty check below then
                // hides titleView.
                if (news != null) {
                    // read news.duration
                    newsDuration = news.getDuration();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.coverUrl
                    newsCoverUrl = news.getCoverUrl();
                }


                // read TextUtils.isEmpty(news.duration)
                newsDurationEmpty = android.text.TextUtils.isEmpty(newsDuration);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDurationEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(news.duration) ? View.GONE : View.VISIBLE
                newsDurationEmptyViewGONEViewVISIBLE = ((newsDurationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL with 4 as the sixth loader argument and no placeholder drawable.
            ViewBindingAdapter2.loadImage(this.coverImage, newsCoverUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 4, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsDuration);
            // Example: a null or "" duration makes titleView View.GONE, and "03:12" leaves it
            // VISIBLE showing that string.
            this.titleView.setVisibility(newsDurationEmptyViewGONEViewVISIBLE);
            // sourceView receives the news title, or null when the news is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, newsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

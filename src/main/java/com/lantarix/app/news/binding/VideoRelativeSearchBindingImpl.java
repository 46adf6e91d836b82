/*
 * Fills the search item's views from a News. The cover URL goes to the image loader and the title
 * goes to titleText. The duration goes to durationText, which is hidden when the duration is
 * empty. The constructor maps four slots (the root plus three bound views), clears their lookup
 * tags and calls invalidateAll to force the first pass. setNews and invalidateAll raise bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits in one locked step, reads the news once, and writes all three views whenever flag 0 or flag
 * 1 was set.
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

public class VideoRelativeSearchBindingImpl extends VideoRelativeSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    // we use the dirty flag to track if a property has been set
    private long mDirtyFlags = -1L;

    public VideoRelativeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the cover, duration and title slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoRelativeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slots 2 and 3 TextViews, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // These tags served only to locate the views during mapping, so they are reset to null.
        this.coverImage.setTag(null);
        // treat root view specially because it's used for data binding internally
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass runs even if setNews is never
        // called, and the views are cleared for a null news.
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
            // True from construction until a pass clears the flags; the initial -1 counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the only accepted id. A non-null variable that is not a News throws
        // ClassCastException; any other id returns false and stores nothing.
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
        // Listeners hear of property 20 before the rebind is scheduled; getNews already returns
        // the new value at that point.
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
        // Snapshot and clear in one locked step, so a setNews arriving later raises a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String newsDuration = null;
        java.lang.String newsTitle = null;
        boolean newsDurationEmpty = false;
        int newsDurationEmptyViewGONEViewVISIBLE = 0;
        // Read once so the whole pass uses a single News even if setNews runs meanwhile.
        com.lantarix.news.model.News news = mNews;
        java.lang.String newsCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null news, duration, title and URL stay null, and the empty check below
                // then hides durationText.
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

            // Passes the URL with 4 as the sixth loader argument and no placeholder drawable;
            // every other option is null.
            ViewBindingAdapter2.loadImage(this.coverImage, newsCoverUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 4, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, newsDuration);
            // Example: a duration of "03:12" is non-empty, so it is shown with View.VISIBLE; a
            // null or "" duration gives View.GONE, and the view takes no layout space.
            this.durationText.setVisibility(newsDurationEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Fills the three text views of the extra row from a News item. setNews stores the item, sets bit
 * 0 and requests a rebind; the later executeBindings pass snapshots the flags, clears them and,
 * when any bit is set, hands the item to three NewsTextBinderKt functions, one per view. Reading
 * and clearing the flags happen under one lock, so a bit set after the snapshot is kept for the
 * next pass.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.model.News;
import com.lantarix.news.news.NewsTextBinderKt;

public class NewsLayoutExtraBindingImpl extends NewsLayoutExtraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: news, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public NewsLayoutExtraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsLayoutExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 2 becomes titleText, slot 1 sourceText and slot 3 timeText; the
        // casts depend on this order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        rootLayout.setTag((Object) null);
        titleText.setTag((Object) null);
        sourceText.setTag((Object) null);
        timeText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 20 is handled; any other id returns false and changes nothing.
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setNews(@Nullable News news) {
        this.mNews = news;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
        int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = mNews;

        // Example: after invalidateAll the flags are 2 and 2 & 3 = 2, so all three views bind;
        // after setNews alone they are 1, which also passes. A null news still reaches the
        // binders.
        if ((dirtyFlags & 0x3L) != 0) {
            NewsTextBinderKt.bindTag(titleText, news);
            NewsTextBinderKt.bindPageViews(sourceText, news);
            NewsTextBinderKt.bindDisplayTime(timeText, news);
        }
    }
}

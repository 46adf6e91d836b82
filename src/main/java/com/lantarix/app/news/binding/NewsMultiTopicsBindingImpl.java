/*
 * Wires the views of the multi-topics layout by id and keeps a News reference, but writes nothing
 * to the views from it. The constructor receives the root, two text views and the RecyclerView
 * from mapBindings, and executeBindings only clears the dirty flags. setNews stores the item for
 * getNews without marking a change or scheduling a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public class NewsMultiTopicsBindingImpl extends NewsMultiTopicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids take fixed slots 1 to 3; the root takes slot 0, giving four slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_flash, 1);
        sViewsWithIds.put(R.id.tv_all, 2);
        sViewsWithIds.put(R.id.rv_layout, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NewsMultiTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsMultiTopicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 becomes the RecyclerView, slot 2 (tv_all) titleText and slot 1 (tv_flash) moreText.
      super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag((Object) null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass clears it.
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
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setNews(@Nullable News news) {
        // With no dirty bit and no requestRebind, this call alone leaves hasPendingBindings as it
        // was.
        this.mNews = news;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
        int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

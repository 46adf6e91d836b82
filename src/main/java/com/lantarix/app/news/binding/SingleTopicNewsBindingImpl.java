/*
 * Fills a single-topic news row from the first entry of a News item's topic list. setNews stores
 * the item, sets a dirty bit and schedules a rebind. executeBindings then reads the first topic's
 * display time, focus count and title, appends fixed suffixes to the time and count, and writes
 * the three strings into their text views. With no nested bindings or observed fields, dirty bits
 * come only from setNews and invalidateAll.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class SingleTopicNewsBindingImpl extends SingleTopicNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id: the flash text, all text, layer image
        // and image land in slots 4 to 7, while slots 1 to 3 hold the bound time, focus and title
        // texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_flash, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.image_layout, 6);
        sViewsWithIds.put(R.id.image_1, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // pending rebind flags, -1 until the first full invalidation
    private long mDirtyFlags;

    public SingleTopicNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SingleTopicNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (com.lantarix.news.news.view.LayerImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Starts with every bit set; invalidateAll below narrows it to the full-refresh bit 0x2.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.focusNumText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and 0x1 the news bit; either one makes executeBindings
            // rewrite all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is handled; other ids leave the binding unchanged and return false.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.news = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Copying and zeroing under the lock lets a setNews during this pass set new bits and
            // request another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.news;
        java.lang.String newsTopicListGetDisplayTime = null;
        java.lang.String newsTopicListGetTitle = null;
        java.lang.String newsTopicListGetFocusNumShow = null;

        if ((dirtyFlags & 0x3L) != 0) {


            java.util.List<com.lantarix.news.model.News> newsTopicList = null;
            if (news != null) {
                // read news.topicList
                newsTopicList = news.getTopicList();
            }
            com.lantarix.news.model.News newsTopicListGet0 = null;
            // Only the first topic is shown and later entries are ignored; a null or empty list
            // leaves it null, so all three getters are skipped and the title reaches its view as
            // null.
            if (newsTopicList != null && !newsTopicList.isEmpty()) {
                // read news.topicList.get(0)
                newsTopicListGet0 = newsTopicList.get(0);
            }
            if (newsTopicListGet0 != null) {
                // read news.topicList.get(0).getDisplayTime()
                newsTopicListGetDisplayTime = newsTopicListGet0.getDisplayTime();
                // read news.topicList.get(0).getFocusNumShow()
                newsTopicListGetFocusNumShow = newsTopicListGet0.getFocusNumShow();
                // read news.topicList.get(0).getTitle()
                newsTopicListGetTitle = newsTopicListGet0.getTitle();
            }
            // read news.topicList.get(0).getDisplayTime() + " \u66f4\u65b0"
            newsTopicListGetDisplayTime = (newsTopicListGetDisplayTime) + (" \u66f4\u65b0");
            // read news.topicList.get(0).getFocusNumShow() + " \u5173\u6ce8"
            newsTopicListGetFocusNumShow = (newsTopicListGetFocusNumShow) + (" \u5173\u6ce8");
        }
        // Either dirty bit runs this block; for example after setNews the flags are 0x1, 0x1 & 0x3
        // is nonzero, and all three texts are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusNumText, newsTopicListGetFocusNumShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTopicListGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, newsTopicListGetDisplayTime);
        }
    }
}

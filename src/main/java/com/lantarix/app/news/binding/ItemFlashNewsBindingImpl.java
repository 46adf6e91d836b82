/*
 * Turns one News into view updates on demand. setNews stores the item and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both ask the base class for a rebind; executeBindings later
 * takes the flags, reads the item once and writes every bound view. No observable is registered,
 * so a change made inside a News object shows only after setNews or invalidateAll runs again.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

/**
 * Binds a flash News to item_flash_news: title, content (5 lines until expanded, red when the
 * news is marked), the expand hint while collapsed, and the display time. The share image, avatar,
 * guides, container and divider are found by id.
 */
public class ItemFlashNewsBindingImpl extends FlashNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 here must match the casts in the private constructor; slots 0 to 4 hold
        // the root and the four bound text views.
        sViewsWithIds.put(R.id.btn_flash_news_share, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.guide_start, 8);
        sViewsWithIds.put(R.id.guide_end, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFlashNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: root at 0, bound views at 1 to 4, id-only views at
        // 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFlashNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mBody.setTag(null);
        this.mTime.setTag(null);
        this.mTitle.setTag(null);
        this.mSummary.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views get their defaults even before any News is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone passes the 0x3 test in
                // executeBindings, so every view is rebound.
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
        // Item adapters pass the row item under id 20, as for the other news rows.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several calls before the pass collapse into one bind of the last item set.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setNews arriving during the
            // pass sets a fresh bit and is bound next time, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = mNews;
        java.lang.String newsTitle = null;
        java.lang.String newsDescribe = null;
        java.lang.String newsFlashDisplayTime = null;
        boolean newsIsShowAll = false;
        boolean newsIsIntroduceRed = false;
        int mTimeTextColor = 0;

        // Every value depends only on news, so either bit leads to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null News the defaults stand: null texts, a 5-line cap, gray text and a
                // visible hint. getIsIntroduceRed must be exactly 1 for red; 0 or 2 both give
                // textGray2.
                if (news != null) {
                    // read News.title
                    newsTitle = news.getTitle();
                    // read News.describe
                    newsDescribe = news.getDescribe();
                    // read News.flashDisplayTime
                    newsFlashDisplayTime = news.getFlashDisplayTime();
                    // read News.isShowAll
                    newsIsShowAll = news.isShowAll();
                    // read News.isIntroduceRed
                    newsIsIntroduceRed = news.getIsIntroduceRed() == 1;
                }

                // read News.isIntroduceRed ? @color/red2 : @color/textGray2
                mTimeTextColor = newsIsIntroduceRed ? getColorFromResource(this.mTime, R.color.red2) : getColorFromResource(this.mTime, R.color.textGray2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mBody shows the title; mTime below takes the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBody, newsTitle);
            // Collapsed content is capped at 5 lines. Showing all raises the cap to 99.
            this.mTime.setMaxLines(newsIsShowAll ? 99 : 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, newsDescribe);
            this.mTime.setTextColor(mTimeTextColor);
            // The expand hint is visible only while the full text is not shown.
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.mTitle, !newsIsShowAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSummary, newsFlashDisplayTime);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds a News item to a text-only row: a title whose size and colour depend on the item's top
 * flag, plus an included extra-info layout that receives the same item. setNews stores the item,
 * sets a dirty bit and schedules a rebind. executeBindings consumes the bits, picks dimension and
 * colour resources, binds the title and then runs the included binding's own pass. Changes and
 * pending work in the included binding feed in through onFieldChange and hasPendingBindings.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class TextOnlyNewsBindingImpl extends TextOnlyNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 for the root, 1 for the title text and 2 for the included extra layout
        // found under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_news_layout_extra"}, new int[]{2}, new int[]{R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // pending rebind flags, -1 until the first full invalidation
    private long mDirtyFlags;

    public TextOnlyNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextOnlyNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included layout, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
                , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[2]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[1]
        );
        // Every bit stays set until invalidateAll below replaces it with the full-refresh bit 0x4.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.extraLayout);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 for a change from the included binding, 0x2 for news and 0x4 for a full
            // refresh; the included binding is invalidated in the same call so both refresh
            // together.
            mDirtyFlags = 0x4L;
        }
        extraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because its pass runs from this
        // binding's executeBindings.
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle as this one.
        extraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExtraChanged((com.lantarix.app.news.binding.NewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    private boolean onExtraChanged(com.lantarix.app.news.binding.NewsLayoutExtraBinding extraLayout, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id sets the 0x1 bit; other ids return false and request
            // nothing.
            case com.lantarix.app.news.BindingVariables._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isTopNum2Boolean = false;
        synchronized (this) {
            // Copied and cleared under the lock so that setNews calls during the pass set fresh
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.news;
        int isTopNum2 = 0;
        float contentTextResourcesGetDimensionDimenXlargeContentTextResourcesGetDimensionDimenLarge = 0;
        int colorTextColorTitleLightTint = 0;

        // Mask 0x6 means the news changed or a full refresh is due; a change reported only by the
        // included binding (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item the top flag stays 0, which counts as not pinned.
            if (news != null) {
                // read news.isTop
                isTopNum2 = news.getIsTop();
            }


            // read news.isTop == 1
            isTopNum2Boolean = (isTopNum2) == (1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isTopNum2Boolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // pinned news gets a larger title in black
            contentTextResourcesGetDimensionDimenXlargeContentTextResourcesGetDimensionDimenLarge = this.contentText.getResources().getDimension(isTopNum2Boolean ? R.dimen.xlarge : R.dimen.large);
            // Only an exact top value of 1 picks xlarge and black; a value of 0 or 2, or a null
            // item, gives large and textTitleLight.
            colorTextColorTitleLightTint = getColorFromResource(this.contentText, isTopNum2Boolean ? R.color.black : R.color.textTitleLight);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the item to the included binding before that binding's pass runs at
            // executeBindingsOn below.
            this.extraLayout.setNews(news);
            this.contentText.setTextColor(colorTextColorTitleLightTint);
            // getDimension returns pixels, and this adapter applies the size in pixel units, so
            // the dimension is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.contentText, contentTextResourcesGetDimensionDimenXlargeContentTextResourcesGetDimensionDimenLarge);
            com.lantarix.news.news.NewsTextBinderKt.bindTitle(this.contentText, news);
        }
        // Runs the included binding's pending work in the same pass, including the item just set
        // on it.
        executeBindingsOn(extraLayout);
    }
}

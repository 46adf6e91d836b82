/*
 * Binds a News item to one image, a content text and an included extra row. setNews sets bit 1,
 * invalidateAll sets bit 2 and invalidates the child, and a whole-child change arriving through
 * onFieldChange sets bit 0. executeBindings snapshots and clears the flags, reads the single image
 * URL, forwards the item to the child, loads the image with a placeholder, binds the content text,
 * then runs the child's pending work in the same pass. The Guideline is found by id and never
 * written.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.NewsTextBinderKt;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.view.textview.AlignTextView;

public class NewsSingleImageBindingImpl extends NewsSingleImageBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0 includes item_news_layout_extra into slot 3, and the
        // guideline is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_news_layout_extra"},
            new int[] {3},
            new int[] {R.layout.item_news_layout_extra});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_bottom, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: included layout, bit 1: news, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public NewsSingleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsSingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is kept for the child; slot 1 is the image, slot 2 the content text, slot
        // 3 the child and slot 4 the guideline.
        super(bindingComponent, root, 1, (Guideline) bindings[4], (NewsLayoutExtraBinding) bindings[3], (ImageView) bindings[1], (AlignTextView) bindings[2]);
        setContainedBinding(extraLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.image.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the extra row.
        extraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts here, so this stays true until both are bound.
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
        this.mNews = news;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        extraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
        int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((NewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(
        NewsLayoutExtraBinding childBinding, int propertyId) {
        switch (propertyId) {
            // Property id 0 marks a change to the whole child and sets bit 0; any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsSingleImageUrl = null;
        News news = mNews;

        // Mask 0x6 covers bits 1 and 2; flags of 1, from a child change alone, give 1 & 6 = 0 and
        // leave this binding's views untouched. A null news leaves the URL null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (news != null) {
                    // read news.singleImageUrl
                    newsSingleImageUrl = news.getSingleImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Forwarding sets the child's dirty bit; executeBindingsOn below flushes it in this
            // same pass.
            this.extraLayout.setNews(news);
            ViewBindingAdapter2.loadImage(this.image, newsSingleImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_news_single_image), (Drawable) null, (Boolean) null, 2, (Boolean) null, (Boolean) null);
            NewsTextBinderKt.bindTitle(this.contentText, news);
        }
        // Runs even when the blocks above are skipped, so a child marked dirty on its own still
        // binds.
        executeBindingsOn(extraLayout);
    }
}

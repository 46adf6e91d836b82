/*
 * Binds a News object to the item_news_column_news views: one image, the content text and the
 * included extra layout. setNews records the object and sets bit 0x2, invalidateAll sets 0x4, and
 * a change from the included binding sets 0x1. Each then requests a rebind. executeBindings reads
 * and clears the bits under the lock, reloads the image and text only for 0x2 or 0x4, and then
 * always runs the included binding.
 */
package com.lantarix.app.news.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public class NewsColumnPicBindingImpl extends NewsColumnNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Creates four slots: slot 3 is the item_news_layout_extra binding included inside the
        // root ConstraintLayout at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"item_news_layout_extra"}
                , new int[]{3}
                , new int[]{R.layout.item_news_layout_extra});
        // Null here means no view is located purely by resource id.
        sViewsWithIds = null;
    }

    public NewsColumnPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns a four-element array, which the private constructor unpacks by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsColumnPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 is the extra layout, 1 the single image and 2 the content text. The count of 1
        // covers the single observed field, the included binding.
        super(bindingComponent, root, 1
                , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[2]
        );
        // Links extraLayout to this binding, so its pass is run from executeBindings and not on
        // its own schedule.
        setContainedBinding(this.extraLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.singleImage.setTag(null);
        this.contentText.setTag(null);
        // Keeps this binding reachable from the root view, so bind on the same view can find it.
        setRootTag(root);
        // Marks the whole layout dirty at once, so the first pass populates the views even while
        // mNews is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: 0x4 is inside mask 0x6 and forces a full refresh of
            // the image and text.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, because its dirty state is tracked apart from
        // this one.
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
        // Checks the nested binding too, since it may hold work even when this binding's own flags
        // are zero.
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 20, cast to News. Any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // Stores the value before raising bit 0x2, so the pass caused by the bit sees this News.
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the property-changed notification for id 20 now, while the view updates wait for
        // the requested rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        extraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, the only field this binding observes.
                return onExtraLayoutChanged((com.lantarix.app.news.binding.NewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    private boolean onExtraLayoutChanged(com.lantarix.app.news.binding.NewsLayoutExtraBinding ExtraLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding sets 0x1 and asks for a rebind by returning
            // true. Other ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset as one locked step, so a change that arrives mid-pass
            // is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSingleImageUrl = null;
        com.lantarix.news.model.News news = mNews;

        // Mask 0x6 picks up a new News or a full invalidation. A pass with only 0x1 set skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null News leaves the image URL null, and that null is what gets passed to
            // loadImage.
            if (news != null) {
                // read news.singleImageUrl
                newsSingleImageUrl = news.getSingleImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the same News to the included binding, which updates its own views when
            // executeBindingsOn runs it.
            this.extraLayout.setNews(news);
            // Loads the single image URL with placeholder_news_column as the placeholder drawable.
            // The integer argument is 4 and the other optional arguments are null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.singleImage, newsSingleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.singleImage.getContext(), R.drawable.placeholder_news_column), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, java.lang.Integer.valueOf(4), (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The content text is bound from the whole News object through bindTitle.
            com.lantarix.news.news.NewsTextBinderKt.bindTitle(this.contentText, news);
        }
        // This is outside the mask test, so the included binding gets its pass on every call.
        executeBindingsOn(extraLayout);
    }
    // dirty flags: 0x1 extra layout, 0x2 news, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}

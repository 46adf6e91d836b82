/*
 * Binds a News item to a layout with one image, a title text and an included extra-info layout.
 * The constructor sorts the inflated views into a slot array and casts them into the base class
 * fields. It then calls invalidateAll, which sets a dirty bit and asks for a rebind. setNews
 * stores the item, marks its own bit and schedules a rebind; executeBindings later consumes the
 * bits, loads the image, binds the title and passes the item to the included binding. Changes and
 * pending work in the included binding feed in through onFieldChange and hasPendingBindings.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class SingleImageNewsBindingImpl extends NewsSingleImageLongTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 3 receives the included extra layout found under root slot 0; mapBindings fills
        // five slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_news_layout_extra"}, new int[]{3}, new int[]{R.layout.item_news_layout_extra});
        // The barrier has no binding expression, so it is found by id and stored in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_news_image_single, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // pending rebind flags, -1 until the first full invalidation
    private long mDirtyFlags;

    public SingleImageNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, with
        // slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SingleImageNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 declares one observed local field, the included extra layout, which
        // onFieldChange receives as id 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[2]
        );
        // Every bit starts set, so any mask test in executeBindings passes until invalidateAll
        // below narrows the flags.
        this.mDirtyFlags = -1L;
        // Marks the included binding as owned by this one, so its pass runs through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.extraLayout);
        this.image.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit, 0x2 marks a new news item and 0x1 marks a change
            // reported by the included binding; the included binding is invalidated in the same
            // call so both refresh together.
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
        // Pending work in the included binding counts as pending here too, because its pass runs
        // from this binding's executeBindings.
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is handled; any other id returns false so the caller knows the
        // variable was not taken.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires a change for the same id 20 to registered callbacks, then schedules the rebind
        // that runs executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle as this one.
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
            // Only the catch-all field id marks the included layout dirty; any other id returns
            // false and requests nothing.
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
        synchronized (this) {
            // Flags are copied and cleared under the lock and bound outside it, so a setNews
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSingleImageUrl = null;
        com.lantarix.news.model.News news = this.mNews;

        // Mask 0x6 covers the news bit and the full-refresh bit; for example flags 0x1 alone skip
        // this block and leave the work to executeBindingsOn, while 0x2 or 0x4 run it.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item the URL stays null, and both the image loader and the title binder
            // receive null.
            if (news != null) {
                // read news.singleImageUrl
                newsSingleImageUrl = news.getSingleImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.extraLayout.setNews(news);
            // Passes a placeholder drawable resolved from the image view's context, plus fixed
            // remaining arguments, to the image loader.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, newsSingleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 4, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.lantarix.news.news.NewsTextBinderKt.bindTitle(this.contentText, news);
        }
        // Runs the included binding's own pending work in this pass, after it has been handed the
        // current item.
        executeBindingsOn(extraLayout);
    }

}

/*
 * Binds a News item to three images, a content text and an included extra row, keeping both
 * bindings in step. setNews stores the item and sets bit 1, invalidateAll sets bit 2 and
 * invalidates the child, and a whole-child change reported through onFieldChange sets bit 0.
 * executeBindings snapshots and clears the flags, reads up to three image URLs, forwards the item
 * to the child, loads each image with a shared placeholder, binds the content text and finally
 * runs the child's pending work in the same pass. setLifecycleOwner and hasPendingBindings also
 * reach into the child.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.NewsTextBinderKt;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.view.textview.AlignTextView;

import java.util.List;

public class NewsMultiImagesBindingImpl extends NewsMultiImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the root in slot 0 includes item_news_layout_extra, whose binding is
        // stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_news_layout_extra"},
            new int[] {5},
            new int[] {R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: included layout, bit 1: news, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public NewsMultiImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsMultiImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the child; slot 1 is the content text, slots 2
        // to 4 the images in order and slot 5 the child.
        super(bindingComponent, root, 1, (NewsLayoutExtraBinding) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (AlignTextView) bindings[1]);
        // Registers the child as local field 0, which is how its changes come back through
        // onFieldChange.
        setContainedBinding(extraLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.imageOne.setTag((Object) null);
        this.imageThree.setTag((Object) null);
        this.imageTwo.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind of the item also refreshes the extra
        // row.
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
        // Pending work in the child counts as pending here, so this reports true until both are
        // bound.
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
            // Property id 0 stands for a change to the whole child; it sets bit 0 and reports
            // handled, while any other id sets nothing and returns false.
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
        String newsImgUrlsGet2 = null;
        String newsImgUrlsGet1 = null;
        String newsImgUrlsGet0 = null;
        News news = mNews;
        List<String> newsImgUrls = null;

        // Mask 0x6 tests bits 1 and 2; a lone child change (flags 1) gives 1 & 6 = 0 and skips
        // reading the URLs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (news != null) {
                    // read news.imgUrls
                    newsImgUrls = news.getImgUrls();
                }

                // A null news leaves the list null, so all three URLs stay null. getFromList
                // returns null for an index past the end, so a two-URL list leaves the third image
                // with a null URL.
                if (newsImgUrls != null) {
                    // read news.imgUrls.get(2)
                    newsImgUrlsGet2 = getFromList(newsImgUrls, 2);
                    // read news.imgUrls.get(1)
                    newsImgUrlsGet1 = getFromList(newsImgUrls, 1);
                    // read news.imgUrls.get(0)
                    newsImgUrlsGet0 = getFromList(newsImgUrls, 0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Forwarding sets the child's own dirty bit; executeBindingsOn at the end flushes it
            // now instead of on a later frame.
            this.extraLayout.setNews(news);
            // Each image gets the same placeholder drawable, looked up from its own view's context
            // on every pass.
            ViewBindingAdapter2.loadImage(this.imageOne, newsImgUrlsGet0, AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_news_multi_image), (Drawable) null, (Boolean) null, 2, (Boolean) null, (Boolean) null);
            ViewBindingAdapter2.loadImage(this.imageTwo, newsImgUrlsGet1, AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_news_multi_image), (Drawable) null, (Boolean) null, 2, (Boolean) null, (Boolean) null);
            ViewBindingAdapter2.loadImage(this.imageThree, newsImgUrlsGet2, AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_news_multi_image), (Drawable) null, (Boolean) null, 2, (Boolean) null, (Boolean) null);
            NewsTextBinderKt.bindTitle(this.contentText, news);
        }
        // Runs even when both blocks above were skipped, so a child marked dirty on its own still
        // binds.
        executeBindingsOn(extraLayout);
    }
}

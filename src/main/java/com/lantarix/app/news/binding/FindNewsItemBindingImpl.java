/*
 * Binds a FindNews item to a banner image, a cover view, a title and a read-count text.
 * setFindNews stores the item, raises dirty bit 0x1, notifies property 20 and requests a rebind,
 * while invalidateAll raises 0x2 instead. executeBindings copies and clears the flags under the
 * lock. When either bit is set, it reads the item once and pushes every value to the views. A null
 * item therefore clears both texts, passes a null URL to the image loader and hides the cover.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.util.ViewBindingAdapter2;

/**
 * mCover, mBanner, mTitle, mSubtitle and the mFindNews variable are not declared here. They come
 * from HotAlbumBinding, whose constructor receives the views in the order passed below.
 */
public class FindNewsItemBindingImpl extends HotAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIds = new android.util.SparseIntArray();

    static {
        // Only the bottom guideline is found by id, at slot 5. Slots 1 to 4 come from tagged views
        // and slot 0 is the root, hence the 6-slot array.
        sparseIds.put(R.id.guide_line_bottom, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FindNewsItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    private FindNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes in as the cover and slot 1 as the banner, following the parent constructor's
        // parameter order. The two ImageView arguments share a type, so swapping them would still
        // compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mCover.setTag(null);
        this.mBanner.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops a pending 0x1, which loses nothing because the 0x3
            // test in executeBindings treats either bit the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setFindNews((com.lantarix.news.model.find.FindNews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFindNews(@Nullable FindNews FindNews) {
        this.mFindNews = FindNews;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable accepts, so listeners registered for that property
        // hear about the new item before the views refresh on the next frame.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lantarix.news.model.find.FindNews findNews = mFindNews;
        java.lang.String findNewsTitle = null;
        boolean findNewsIsHost = false;
        int mCoverVisibility = 0;
        java.lang.String findNewsCoverUrl = null;
        java.lang.String findNewsReadNumShow = null;

        // Mask 0x3 covers both the item-changed bit and the full-invalidation bit, so either cause
        // reads the item afresh.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every local keeps its default: null strings and isHost false.
            if (findNews != null) {
                // read findNews.title
                findNewsTitle = findNews.getTitle();
                // read findNews.isHost()
                findNewsIsHost = findNews.isHost();
                // read findNews.coverUrl
                findNewsCoverUrl = findNews.getCoverUrl();
                // read findNews.readNumShow
                findNewsReadNumShow = findNews.getReadNumShow();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (findNewsIsHost) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read findNews.isHost() ? View.VISIBLE : View.GONE
            mCoverVisibility = findNewsIsHost ? View.VISIBLE : View.GONE;
        }
        // For example, an item with isHost true gives a VISIBLE cover, and isHost false gives
        // GONE, which also removes the cover from layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mCover.setVisibility(mCoverVisibility);
            // The banner gets the cover URL read above, null when there is no item, with the news
            // placeholder drawable.
            ViewBindingAdapter2.loadImage(this.mBanner, findNewsCoverUrl, AppCompatResources.getDrawable(this.mBanner.getContext(), R.drawable.placeholder_news_single_image), null, null, 2, null, null);
            TextViewBindingAdapter.setText(this.mTitle, findNewsTitle);
            TextViewBindingAdapter.setText(this.mSubtitle, findNewsReadNumShow);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

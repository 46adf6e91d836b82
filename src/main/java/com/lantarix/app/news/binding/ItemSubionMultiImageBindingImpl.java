/*
 * Binds a feed item with an image to a root layout that holds two included sub-layouts and an
 * image view. Setting the feed sets a dirty bit and schedules a rebind. executeBindings later
 * reads the feed's subscription and news model, pushes their values into both included bindings
 * and loads the first image URL into the image view. The dirty bits share one long guarded by this
 * object's lock: 0x1 and 0x2 for changes reported by the two includes, 0x4 for a new feed and 0x8
 * for a full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * both includes, so the whole tree refreshes and reports together.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lantarix.app.news.R;
import com.lantarix.news.util.ViewBindingAdapter2;

public class ItemSubionMultiImageBindingImpl extends FeedImageSingleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root layout, holds the two included layouts, which mapBindings places in
        // slots 2 and 3 of its four-slot array. Slot 1 is left for the image view.
        sIncludes.setIncludes(0,
                new String[] {"include_item_recommend_top", "item_news_layout_extra"},
                new int[] {  2, 3},
                new int[] { R.layout.include_item_recommend_top, R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSubionMultiImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into four slots before the private constructor casts them, so the
        // slot numbers here and in the casts below must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubionMultiImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, which onFieldChange
        // addresses as local fields 0 and 1.
        super(bindingComponent, root, 2
            , (com.lantarix.app.news.binding.IncludeRecommendTopBinding) bindings[2]
            , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find this view.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each include as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedTop);
        setContainedBinding(this.includedExtra);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-invalidation bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the 0xc mask that executeBindings tests, so this alone forces
                // every value to be recomputed from the current feed.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they are invalidated as well.
        includedTop.invalidateAll();
        includedExtra.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work anywhere in the tree counts: this binding's own bits first, then each
            // include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        if (includedExtra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the same id that setFeed notifies, is accepted. Any other id
        // returns false, telling the caller the value was not applied.
        if (20 == variableId) {
            setFeed((com.lantarix.news.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(com.lantarix.news.model.Feed Feed) {
        // Stores the feed first and then sets bit 0x4 under the lock. The views themselves change
        // only when executeBindings runs after the requested rebind.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes so the whole tree shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedTop.setLifecycleOwner(lifecycleOwner);
        includedExtra.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top include and 1 is the extra include; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludeTopChanged((com.lantarix.app.news.binding.IncludeRecommendTopBinding) object, fieldId);
            case 1 :
                return onIncludeExtraChanged((com.lantarix.app.news.binding.NewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTopChanged(com.lantarix.app.news.binding.IncludeRecommendTopBinding IncludedTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Because executeBindings tests only 0x4 and 0x8, this
            // bit makes a pass pending without recomputing the feed values.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIncludeExtraChanged(com.lantarix.app.news.binding.NewsLayoutExtraBinding IncludedExtra, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change made while this pass runs
            // sets them again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageViewImgUrlsIdx2 = null;
        java.lang.String authorAvatarSubscriptionImageUrl = null;
        com.lantarix.news.model.News newsModel = null;
        java.lang.String authorNameSubscriptionName = null;
        java.util.List<java.lang.String> imgUrls = null;
        java.lang.String describeNewsModelDescribe = null;
        com.lantarix.news.model.Subscription subscription = null;
        boolean flagVisibleSubscriptionTopic = false;
        com.lantarix.news.model.Feed feed = mFeed;

        // The 0xc mask means the feed was set or everything was invalidated; a pass with only 0x1
        // or 0x2 skips straight to the includes. Each read is null-guarded. For example, a feed
        // with a subscription but no news model yields a name and avatar but a null description
        // and image URL, and a null feed leaves everything null and the topic flag false.
        if ((dirtyFlags & 0xcL) != 0) {{
                    if (feed != null) {
                        subscription = feed.getSubscription();
                        newsModel = feed.getNewsModel();
                    }
                    if (subscription != null) {
                        authorAvatarSubscriptionImageUrl = subscription.getImageUrl();
                        authorNameSubscriptionName = subscription.getName();
                        flagVisibleSubscriptionTopic = subscription.isTopic();
                    }
                    if (newsModel != null) {
                        imgUrls = newsModel.getImgUrls();
                        describeNewsModelDescribe = newsModel.getDescribe();
                    }
                    if (imgUrls != null) {
                        // getFromList returns null for an index outside the list, so an empty URL
                        // list gives a null URL rather than an exception.
                        imageViewImgUrlsIdx2 = getFromList(imgUrls, 0);
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedTop.setAuthorAvatar(authorAvatarSubscriptionImageUrl);
            this.includedTop.setDescribe(describeNewsModelDescribe);
            this.includedTop.setFlagVisible(flagVisibleSubscriptionTopic);
            this.includedTop.setNews(newsModel);
            this.includedTop.setAuthorName(authorNameSubscriptionName);
            this.includedExtra.setNews(newsModel);
            // Loads the first URL into the image view with the multi-image placeholder and the
            // other arguments fixed as written; a null URL is passed on as is.
            ViewBindingAdapter2.loadImage(this.imageView, imageViewImgUrlsIdx2, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder_news_multi_image), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)2, (java.lang.Boolean)null, (java.lang.Boolean)null);
        }
        // Each include binds last, after receiving its values above, and binds even on passes that
        // skipped the feed block.
        executeBindingsOn(includedTop);
        executeBindingsOn(includedExtra);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

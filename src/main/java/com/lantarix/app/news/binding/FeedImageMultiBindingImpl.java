/*
 * Implements the multi-image feed item binding. The constructor maps the inflated views into a
 * six-slot array, registers the two included layouts as contained children and schedules a first
 * bind. setFeed and changes reported by the includes set bits in mDirtyFlags. executeBindings
 * takes and clears those bits, reads the feed's news and subscription, pushes values into the top
 * and extra includes, loads up to three images, then runs both children's pending bindings. Every
 * read and write of mDirtyFlags holds the lock on this.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class FeedImageMultiBindingImpl extends FeedImageMultiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 to 3 are the images, and 4 and 5 are the included
        // layouts; setIncludes records that slots 4 and 5 are includes inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_recommend_top", "item_news_layout_extra"},
            new int[] {4, 5},
            new int[] {R.layout.include_item_recommend_top,
                R.layout.item_news_layout_extra});
        // No view is looked up by id; every mapped view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedImageMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedImageMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one for each included binding, matching the two ids that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (IncludeRecommendTopBinding) bindings[4]
            , (NewsLayoutExtraBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Registers each include as a contained child, so that the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includedTop);
        setContainedBinding(this.includedExtra);
        // The layout tags were only needed to locate these views during mapBindings, so they are
        // cleared.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding, so that a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before setFeed is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending bits are replaced by the invalidate-all
                // bit alone, which still passes the 0xc test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so that executeBindingsOn at the end of the next
        // pass rebinds them.
        includedTop.invalidateAll();
        includedExtra.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding has dirty state,
            // checked in that order.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted and is routed to setFeed; any other id returns false and
        // leaves the binding untouched.
        if (20 == variableId) {
            setFeed((com.lantarix.news.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.lantarix.news.model.Feed Feed) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x4 reads
        // the new feed.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 20, then asks for a rebind; repeated calls before the
        // rebind runs only OR the same bit, so they collapse into one pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both included bindings, so that they follow the same lifecycle as
        // this one.
        includedTop.setLifecycleOwner(lifecycleOwner);
        includedExtra.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 correspond to the top and extra includes; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTop((IncludeRecommendTopBinding) object, fieldId);
            case 1 :
                return onChangeIncludedExtra((NewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTop(IncludeRecommendTopBinding binding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the include dirty. Bit 0x1 lies outside the 0xc mask, so by
            // itself it does not re-run the setters below, but it does make hasPendingBindings
            // true.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludedExtra(NewsLayoutExtraBinding binding, int fieldId) {
        switch (fieldId) {
            // Same rule for the extra include, using bit 0x2, which also lies outside the 0xc
            // mask.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setFeed that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueAndIndexImgUrlsIndex2 = null;
        java.lang.String stringValueAndIndexImgUrlsIndex1 = null;
        java.lang.String subscriptionImageUrl = null;
        java.lang.String stringValueDescribe = null;
        java.lang.String stringValueAndIndexImgUrlsIndex0 = null;
        com.lantarix.news.model.Feed feed = mFeed;
        java.lang.String stringValueSubscriptionName = null;
        com.lantarix.news.model.News newsModel = null;
        java.util.List<java.lang.String> andIndexImgUrls = null;
        boolean subscriptionIsTopic = false;
        com.lantarix.news.model.Subscription subscription = null;

        // 0xc combines feed (0x4) and invalidate all (0x8). Example: after setFeed the flags are
        // 0x4, and 0x4 & 0xc = 0x4, so the values are read; with only 0x1 from includedTop, 0x1 &
        // 0xc = 0, so the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // Each read is null-guarded, so a null feed, news or subscription leaves the
                // locals null or false, and those values are still passed to the setters below.
                if (feed != null) {
                    // read Feed.newsModel
                    newsModel = feed.getNewsModel();
                    // read Feed.subscription
                    subscription = feed.getSubscription();
                }


                if (newsModel != null) {
                    // read News.describe
                    stringValueDescribe = newsModel.getDescribe();
                    // read News.imgUrls
                    andIndexImgUrls = newsModel.getImgUrls();
                }


                if (subscription != null) {
                    // read Subscription.name
                    stringValueSubscriptionName = subscription.getName();
                    // read Subscription.isTopic
                    subscriptionIsTopic = subscription.isTopic();
                    // read Subscription.imageUrl
                    subscriptionImageUrl = subscription.getImageUrl();
                }


                // getFromList yields null for an index outside the list, so a news item with two
                // image URLs leaves the third image with a null URL.
                if (andIndexImgUrls != null) {
                    // read getFromList(News.imgUrls, 2)
                    stringValueAndIndexImgUrlsIndex2 = getFromList(andIndexImgUrls, 2);
                    // read getFromList(News.imgUrls, 1)
                    stringValueAndIndexImgUrlsIndex1 = getFromList(andIndexImgUrls, 1);
                    // read getFromList(News.imgUrls, 0)
                    stringValueAndIndexImgUrlsIndex0 = getFromList(andIndexImgUrls, 0);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedTop.setAuthorAvatar(subscriptionImageUrl);
            this.includedTop.setDescribe(stringValueDescribe);
            this.includedTop.setFlagVisible(subscriptionIsTopic);
            this.includedTop.setNews(newsModel);
            this.includedTop.setAuthorName(stringValueSubscriptionName);
            this.includedExtra.setNews(newsModel);
            // All three images use the same placeholder and the same integer argument 2; only the
            // list index differs (0, 1, 2).
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.imageOne, stringValueAndIndexImgUrlsIndex0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_news_multi_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 2, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.imageTwo, stringValueAndIndexImgUrlsIndex1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_news_multi_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 2, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.imageThree, stringValueAndIndexImgUrlsIndex2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_news_multi_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 2, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        // Runs the children's pending bindings after their variables were set above, so they show
        // the new values in this same pass.
        executeBindingsOn(includedTop);
        executeBindingsOn(includedExtra);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTop
        flag 1 (0x2L): includedExtra
        flag 2 (0x4L): feed
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

/*
 * Binds a text-only feed item whose root holds two included sub-layouts and no views of its own. A
 * new feed or a full invalidation makes executeBindings read the feed's news model and
 * subscription and hand description, author name, avatar URL, topic flag and the news model to the
 * includes. Dirty bits live in one lock-guarded long: 0x1 and 0x2 for include changes, 0x4 for the
 * feed and 0x8 for a full invalidation.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import com.lantarix.app.news.R;

public class ItemSubionTextOnlyBindingImpl extends ItemSubionTextOnlyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0 and the two included layouts, declared on that root, in 1 and
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"include_item_recommend_top", "item_news_layout_extra"},
                new int[] {  1, 2},
                new int[] { R.layout.include_item_recommend_top, R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSubionTextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot numbers here must agree with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubionTextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.lantarix.app.news.binding.IncludeRecommendTopBinding) bindings[1]
            , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each include as contained, so its rebind requests pass through this binding.
        setContainedBinding(this.includeTop);
        setContainedBinding(this.includeExtra);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes track their own dirty state, so they are invalidated too.
        includeTop.invalidateAll();
        includeExtra.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeExtra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 20, the id that setFeed notifies; any other id returns false.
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
        // Stores the feed and then sets bit 0x4 under the lock; the views update only in the next
        // executeBindings.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps both includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeExtra.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to the top include and 1 to the extra include; other ids return
        // false.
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
            // Only field id 0 sets a bit. Bits 0x1 and 0x2 fall outside the 0xc mask, so they
            // cause a pass that only rebinds the includes.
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
            // Copying and clearing under the lock lets changes that arrive mid-pass set the bits
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorAvatarSubscriptionImageUrl = null;
        com.lantarix.news.model.Feed feed = mFeed;
        com.lantarix.news.model.News newsModel = null;
        java.lang.String authorNameSubscriptionName = null;
        java.lang.String describeNewsModelDescribe = null;
        com.lantarix.news.model.Subscription subscription = null;
        boolean flagVisibleSubscriptionTopic = false;

        // Runs only for a new feed (0x4) or a full invalidation (0x8). A null feed or a null
        // submodel leaves its values null and the topic flag false; for example, a feed with a
        // news model but no subscription passes a description but a null name and avatar.
        if ((dirtyFlags & 0xcL) != 0) {{
                    if (feed != null) {
                        newsModel = feed.getNewsModel();
                        subscription = feed.getSubscription();
                    }
                    if (newsModel != null) {
                        describeNewsModelDescribe = newsModel.getDescribe();
                    }
                    if (subscription != null) {
                        authorNameSubscriptionName = subscription.getName();
                        authorAvatarSubscriptionImageUrl = subscription.getImageUrl();
                        flagVisibleSubscriptionTopic = subscription.isTopic();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same news model reaches both includes, so they always show the same item.
            this.includeTop.setAuthorAvatar(authorAvatarSubscriptionImageUrl);
            this.includeTop.setDescribe(describeNewsModelDescribe);
            this.includeTop.setFlagVisible(flagVisibleSubscriptionTopic);
            this.includeTop.setNews(newsModel);
            this.includeTop.setAuthorName(authorNameSubscriptionName);
            this.includeExtra.setNews(newsModel);
        }
        // Each include binds after receiving its values, and binds even when the feed block was
        // skipped.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeExtra);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

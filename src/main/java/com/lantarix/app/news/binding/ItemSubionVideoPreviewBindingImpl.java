/*
 * Binds a video-preview feed item: two included sub-layouts plus a cover image and a duration text
 * on the root. A new feed or a full invalidation makes executeBindings read the feed's video model
 * and subscription. It then fills the includes, loads the cover URL and sets the duration text
 * before binding the includes. Dirty bits share one lock-guarded long: 0x1 and 0x2 for include
 * changes, 0x4 for the feed and 0x8 for a full invalidation.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lantarix.app.news.R;
import com.lantarix.news.util.ViewBindingAdapter2;

public class ItemSubionVideoPreviewBindingImpl extends ItemSubionVideoPreviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, cover image 1, duration 2, and the two included layouts, declared on
        // the root, in 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"include_item_recommend_top", "item_news_layout_extra"},
                new int[] {  3, 4},
                new int[] { R.layout.include_item_recommend_top, R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSubionVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot numbers here must match the casts in the private constructor, which takes the cover
        // from slot 1 and the duration from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubionVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lantarix.app.news.binding.IncludeRecommendTopBinding) bindings[3]
            , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.duration.setTag(null);
        // Registers the includes as contained, so their rebind requests pass through this binding.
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
        // The includes keep their own dirty state, so they are invalidated along with this
        // binding.
        includeTop.invalidateAll();
        includeExtra.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts.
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
        // Only id 20, the id that setFeed notifies, is accepted; any other id returns false.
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
        // Stores the feed and then sets bit 0x4 under the lock; the cover, the duration and the
        // includes update in the next executeBindings.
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
        // Local field 0 is the top include and 1 is the extra include; other ids return false.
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
            // Only field id 0 sets a bit. Bits 0x1 and 0x2 lie outside the 0xc mask, so they cause
            // a pass that rebinds only the includes.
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
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverImageVideoModelCoverUrl = null;
        java.lang.String authorAvatarSubscriptionImageUrl = null;
        com.lantarix.news.model.News videoModel = null;
        java.lang.String durationVideoModelDuration = null;
        com.lantarix.news.model.Feed feed = mFeed;
        java.lang.String describeVideoModelDescribe = null;
        java.lang.String authorNameSubscriptionName = null;
        com.lantarix.news.model.Subscription subscription = null;
        boolean flagVisibleSubscriptionTopic = false;

        // Runs for a new feed or a full invalidation. The video model, not the news model,
        // supplies cover, duration and description here. A feed with a subscription but no video
        // model gives a name and avatar, but a null cover, duration and description.
        if ((dirtyFlags & 0xcL) != 0) {{
                    if (feed != null) {
                        subscription = feed.getSubscription();
                        videoModel = feed.getVideoModel();
                    }
                    if (subscription != null) {
                        authorAvatarSubscriptionImageUrl = subscription.getImageUrl();
                        authorNameSubscriptionName = subscription.getName();
                        flagVisibleSubscriptionTopic = subscription.isTopic();
                    }
                    if (videoModel != null) {
                        coverImageVideoModelCoverUrl = videoModel.getCoverUrl();
                        durationVideoModelDuration = videoModel.getDuration();
                        describeVideoModelDescribe = videoModel.getDescribe();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeTop.setAuthorAvatar(authorAvatarSubscriptionImageUrl);
            this.includeTop.setDescribe(describeVideoModelDescribe);
            this.includeTop.setFlagVisible(flagVisibleSubscriptionTopic);
            // The video model is handed to both includes as their news item.
            this.includeTop.setNews(videoModel);
            this.includeTop.setAuthorName(authorNameSubscriptionName);
            this.includeExtra.setNews(videoModel);
            // Loads the cover URL with the multi-image placeholder and the other arguments fixed
            // as written; a null URL is passed on as is.
            ViewBindingAdapter2.loadImage(this.coverImage, coverImageVideoModelCoverUrl, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_multi_image), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)2, (java.lang.Boolean)null, (java.lang.Boolean)null);
            // The library adapter leaves the view untouched when the new text equals the current
            // one; a null duration is passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationVideoModelDuration);
        }
        // Each include binds after receiving its values, and binds even when the feed block was
        // skipped.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeExtra);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

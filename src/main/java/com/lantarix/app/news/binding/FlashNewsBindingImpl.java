/*
 * Implements the flash-news item binding. The constructor maps nine views, the share button by its
 * id and the rest by binding tags, and requests a first bind. setFeed stores the feed and sets
 * dirty bit 0x1. executeBindings takes and clears the bits under the lock, derives text, colours,
 * visibility and line limits from the feed's flash model and subscription, and writes them to the
 * views. No child objects are observed, so changes inside the feed do not by themselves trigger a
 * rebind.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;
import com.lantarix.news.news.NewsTextBinderKt;

public class FlashNewsBindingImpl extends FlashNewsBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 8 is the share button, located by its view id, so the constructor clears no tag for
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_flash_news_share, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView displayTimeText;
    @NonNull
    private final android.widget.ImageView topicIcon;

    public FlashNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 avatar, 2 topic icon, 3 subscription name, 4 source, 5 content, 6
        // expand text, 7 display time, 8 share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlashNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: this binding observes no child objects, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.expandText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicIcon = (android.widget.ImageView) bindings[2];
        this.topicIcon.setTag(null);
        this.displayTimeText = (android.widget.TextView) bindings[7];
        this.displayTimeText.setTag(null);
        this.contentText.setTag(null);
        this.sourceText.setTag(null);
        this.subscriptionNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 alone; that bit falls inside the 0x3 mask, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is routed to setFeed; other ids return false without any change.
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
        // The feed is stored before bit 0x1 is set, so the rebind it requests reads this feed.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a feed set mid-pass raises
            // new bits and a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.Feed feed = mFeed;
        java.lang.String stringValueText = null;
        java.lang.String subscriptionImageUrl = null;
        boolean newsIsIntroduceRed = false;
        boolean newsFlashNewsContentIsShow = false;
        java.lang.String stringValueSubscriptionName = null;
        com.lantarix.news.model.News newsFlashModel = null;
        java.lang.String newsDescribe = null;
        com.lantarix.news.model.Subscription subscription = null;
        boolean newsIsShowAll = false;
        boolean subscriptionIsTopic = false;
        int contentTextTextColor = 0;
        int sourceTextTextColor = 0;

        // 0x3 covers feed (0x1) and invalidate all (0x2); either one recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (feed != null) {
                    // read Feed.newsFlashModel
                    newsFlashModel = feed.getNewsFlashModel();
                    // read Feed.subscription
                    subscription = feed.getSubscription();
                }


                // With a null feed or flash model every flag stays false and every string null.
                // isIntroduceRed is true only when getIsIntroduceRed() returns exactly 1: a value
                // of 1 gives red2 for content and source, while 0 or 2 give textGray2 and
                // textDark.
                if (newsFlashModel != null) {
                    // read News.flashNewsContentIsShow
                    newsFlashNewsContentIsShow = newsFlashModel.flashNewsContentIsShow();
                    // read News.isIntroduceRed
                    newsIsIntroduceRed = newsFlashModel.getIsIntroduceRed() == 1;
                    // read News.describe
                    newsDescribe = newsFlashModel.getDescribe();
                    // read News.isShowAll
                    newsIsShowAll = newsFlashModel.isShowAll();
                    // read News.flashDisplayTime
                    stringValueText = newsFlashModel.getFlashDisplayTime();
                }
            // Records which isShowAll branch was taken, in the local copy of the flags only;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsIsShowAll) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (subscription != null) {
                    // read Subscription.name
                    stringValueSubscriptionName = subscription.getName();
                    // read Subscription.isTopic
                    subscriptionIsTopic = subscription.isTopic();
                    // read Subscription.imageUrl
                    subscriptionImageUrl = subscription.getImageUrl();
                }


                // read News.isIntroduceRed ? @color/red2 : @color/textGray2
                contentTextTextColor = newsIsIntroduceRed ? getColorFromResource(this.contentText, R.color.red2) : getColorFromResource(this.contentText, R.color.textGray2);

            // Records the isIntroduceRed branch the same way, with one bit pair for each coloured
            // text.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsIsIntroduceRed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read News.isIntroduceRed ? @color/red2 : @color/textDark
                sourceTextTextColor = newsIsIntroduceRed ? getColorFromResource(this.sourceText, R.color.red2) : getColorFromResource(this.sourceText, R.color.textDark);
        }
        // Every view is written on each pass through this block, so a null feed writes null texts,
        // passes false to the visibility setters and uses the non-red colours.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.expandText, !newsIsShowAll);
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.avatarImage, subscriptionImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_avatar), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 18, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.topicIcon, subscriptionIsTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayTimeText, stringValueText);
            // The same flag drives this limit and expandText: isShowAll false gives 5 lines with
            // expandText visible, while true gives 99 lines with expandText hidden.
            this.contentText.setMaxLines(newsIsShowAll ? 99 : 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, newsDescribe);
            this.contentText.setTextColor(contentTextTextColor);
            // Content visibility comes from flashNewsContentIsShow, independent of isShowAll.
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.contentText, newsFlashNewsContentIsShow);
            this.sourceText.setTextColor(sourceTextTextColor);
            // sourceText gets its colour first, then bindTitle receives the whole flash model,
            // which may be null.
            NewsTextBinderKt.bindTitle(this.sourceText, newsFlashModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionNameText, stringValueSubscriptionName);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 through invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): News.isIntroduceRed ? @color/red2 : @color/textGray2
        flag 3 (0x8L): News.isIntroduceRed ? @color/red2 : @color/textGray2
        flag 4 (0x10L): News.isIntroduceRed ? @color/red2 : @color/textDark
        flag 5 (0x20L): News.isIntroduceRed ? @color/red2 : @color/textDark
        flag 6 (0x40L): News.isShowAll
        flag 7 (0x80L): News.isShowAll
    flag mapping end*/
}

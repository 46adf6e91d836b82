/*
 * Implements the subscription item binding. The constructor maps the root, avatar, topic icon and
 * name views from tags and requests a first bind. setSubscription stores the subscription and sets
 * dirty bit 0x1. executeBindings clears the bits under the lock, then loads the avatar and sets
 * the topic icon's visibility and the name text from that subscription. No fields are observed, so
 * edits inside the subscription object appear only after another setSubscription or invalidateAll.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

public class SubscriptionItemBindingImpl extends ItemSubAuthorOrTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView topicIcon;
    @NonNull
    private final android.widget.TextView nameText;

    public SubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: 0 root, 1 avatar image, 2 topic icon, 3 name text; no view is mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar goes to the superclass constructor; the other views are kept in private
        // fields here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicIcon = (android.widget.ImageView) bindings[2];
        this.topicIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 mask in executeBindings accepts,
                // so every view is rewritten.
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
        // Variable id 20 goes to setSubscription; other ids are rejected with false.
        if (20 == variableId) {
            setSubscription((com.lantarix.news.model.Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.lantarix.news.model.Subscription Subscription) {
        // The subscription is stored before the dirty bit is set, so the requested rebind reads
        // it.
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setSubscription during this pass marks new bits for
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionName = null;
        com.lantarix.news.model.Subscription subscription = mSubscription;
        boolean subscriptionIsTopic = false;
        java.lang.String subscriptionImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null subscription leaves the name and URL null and isTopic false, and those
                // values are still written below.
                if (subscription != null) {
                    // read Subscription.name
                    subscriptionName = subscription.getName();
                    // read Subscription.isTopic
                    subscriptionIsTopic = subscription.isTopic();
                    // read Subscription.imageUrl
                    subscriptionImageUrl = subscription.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the flash-news avatar, which passes 18, the integer argument here is null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.avatarImage, subscriptionImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_avatar), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.lantarix.news.util.ViewBindingAdapter2.setVisibleLegacy(this.topicIcon, subscriptionIsTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subscriptionName);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll reduces it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

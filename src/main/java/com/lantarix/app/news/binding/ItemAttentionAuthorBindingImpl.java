/*
 * Binds one Subscription to the author row: setSubscription stores it, raises dirty bit 1 and
 * requests a rebind. executeBindings then styles the attention text from isAttention and hands the
 * subscription's User to UserInfoView.UserInfoBinder. Bit 2, raised by invalidateAll from the
 * constructor onward, forces the same full pass. The flags are read and cleared under the object's
 * lock at the start of executeBindings, so a change made during a pass sets new bits and schedules
 * another.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;

public class ItemAttentionAuthorBindingImpl extends ItemAttentionAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * All bits start set, so a binding reports pending work until its first pass; the constructor
     * narrows this to bit 2.
     */
    private long mDirtyFlags = -1L;

    public ItemAttentionAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 userInfo, 2 attentionText; no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAttentionAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means only setSubscription and invalidateAll can trigger a
        // rebind.
        super(bindingComponent, root, 0, (TextView) bindings[2], (UserInfoView) bindings[1]);
        this.attentionText.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.userInfo.setTag((Object) null);
        setRootTag(root);
        // Queues the first pass so the row shows its empty, not-attending state before data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id setSubscription reports is accepted; other ids return false.
        if (20 == variableId) {
            this.setSubscription((Subscription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscription(@Nullable Subscription subscription) {
        this.mSubscription = subscription;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take-and-clear under the lock keeps a concurrent setSubscription from being dropped
        // between reading and resetting the flags.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textViewBackgroundSubscriptionIsAttentionedAttentionTextResourcesGetStringR1 = null;
        Subscription subscription = this.mSubscription;
        Drawable bgAttentionTextAndroidDrawableBgShapeBtnSaveAttentionTextAndroidDrawableBgShapeBtnAttend = null;
        User subscriptionGetUser = null;
        boolean subscriptionIsAttention = false;

        // Mask 3 combines the setter's bit 1 and invalidateAll's bit 2.
        if ((dirtyFlags & 3l) != 0) {


            boolean subscriptionIsAttention3 = false;
            // A null subscription leaves the user null and both attention reads false, giving the
            // attend background, the attentioned string and a null passed to bindUserInfo.
            if (subscription != null) {
                // read subscription.isAttention()
                subscriptionIsAttention = subscription.isAttention();
                // read subscription.getUser()
                subscriptionGetUser = subscription.getUser();
                // read subscription.isAttention()
                subscriptionIsAttention3 = subscription.isAttention();
            }
            // The two isAttention reads feed separate choices: the first picks bg_shape_btn_save
            // when true or bg_shape_btn_attend when false, and the second picks R.string.attention
            // when true or R.string.attentioned when false.
            if ((dirtyFlags & 3l) != 0) {
                if (subscriptionIsAttention) {
                    dirtyFlags |= 8l;
                } else {
                    dirtyFlags |= 4l;
                }
            }
            if ((dirtyFlags & 3l) != 0) {
                if (subscriptionIsAttention3) {
                    dirtyFlags |= 32l;
                } else {
                    dirtyFlags |= 16l;
                }
            }


            // read subscriptionIsAttention ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend
            bgAttentionTextAndroidDrawableBgShapeBtnSaveAttentionTextAndroidDrawableBgShapeBtnAttend =
                    (subscriptionIsAttention) ? (AppCompatResources.getDrawable(attentionText.getContext(), R.drawable.bg_shape_btn_save)) : (AppCompatResources.getDrawable(attentionText.getContext(), R.drawable.bg_shape_btn_attend));
            // read subscriptionIsAttention3 ? R.string.attention : R.string.attentioned
            textViewBackgroundSubscriptionIsAttentionedAttentionTextResourcesGetStringR1 = (subscriptionIsAttention3) ? (attentionText.getResources().getString(R.string.attention)) : (attentionText.getResources().getString(R.string.attentioned));
        }
        if ((dirtyFlags & 3l) != 0) {
            // Background and label land on the same TextView; the user is bound last through
            // UserInfoView's static binder.
            ViewBindingAdapter.setBackground(this.attentionText, bgAttentionTextAndroidDrawableBgShapeBtnSaveAttentionTextAndroidDrawableBgShapeBtnAttend);
            TextViewBindingAdapter.setText(this.attentionText, textViewBackgroundSubscriptionIsAttentionedAttentionTextResourcesGetStringR1);
            UserInfoView.UserInfoBinder.bindUserInfo(this.userInfo, subscriptionGetUser);
        }
    }
}

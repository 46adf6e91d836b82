/*
 * Drives the subscribe button from two LiveData values of the bound SubscriptionViewModel.
 * setSubscriptionInfo stores the model, sets the variable bit and schedules a rebind.
 * executeBindings then snapshots and clears the dirty flags, re-registers observers on
 * hasSubscription (slot 0) and normalListVisible (slot 1), and updates the button. When either
 * LiveData later emits, onFieldChange turns that slot into its own bit, so the next pass refreshes
 * only the button properties that depend on it.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.subscription.viewmodel.SubscriptionViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;

public class FragmentSubionMainBindingImpl extends FragmentSubionMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The subscribe button in slot 1 is absent from this table, so mapBindings finds it by its
        // binding tag; the constructor then clears that tag.
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.fragment_subion, 4);
    }
    // 0x1: hasSubscription changed, 0x2: buttonEnabled changed, 0x4: variable set, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves the two observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.midenia.framework.view.TitleBar) bindings[3]
            );
        this.subscribeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because every mask tested in executeBindings (0xf, 0xd,
                // 0xe) includes it, so an invalidation refreshes all button properties.
                mDirtyFlags = 0x8L;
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
        // 37 is the only variable id accepted here; any other id returns false, so callers can
        // tell the value was not applied.
        if (37 == variableId) {
            setSubscriptionInfo((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionInfo(@Nullable SubscriptionViewModel SubscriptionInfo) {
        this.mSubscriptionInfo = SubscriptionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The same id 37 tells property listeners the variable changed, and requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubscribedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSubscribedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SubscriptionInfoHasSubscription, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SubscriptionInfoButtonEnabled, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionViewModel subscriptionInfo = mSubscriptionInfo;
        boolean subscriptionInfoButtonEnabledGetValue = false;
        Boolean nullValue = null;
        Drawable subscribeButtonBackground = null;
        boolean subscriptionInfoHasSubscriptionGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so hasSubscription is re-read when it changed, when a new
            // model was set, or on invalidateAll, but not when only 0x2 is set.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<Boolean> subscriptionInfoHasSubscription;
                if (subscriptionInfo != null) {
                    subscriptionInfoHasSubscription = subscriptionInfo.hasSubscription;
                } else {
                    subscriptionInfoHasSubscription = null;
                }
                // Passing null when there is no model drops the observer on whatever LiveData slot
                // 0 held before.
                updateLiveDataRegistration(0, subscriptionInfoHasSubscription);
                // A null model, a null LiveData or a null value all end up as false through
                // safeUnbox.
                subscriptionInfoHasSubscriptionGetValue = ViewDataBinding.safeUnbox(subscriptionInfoHasSubscription != null ? subscriptionInfoHasSubscription.getValue() : null);
            } else {
                subscriptionInfoHasSubscriptionGetValue = false;
            }
            // 0xe is 0x2 | 0x4 | 0x8, the counterpart of 0xd for normalListVisible. For example,
            // flags of just 0x2 refresh the background and enabled state but not visibility.
            long enabledDirtyFlags = dirtyFlags & 0xeL;
            if (enabledDirtyFlags != 0) {
                MutableLiveData<Boolean> subscriptionInfoButtonEnabled;
                if (subscriptionInfo != null) {
                    subscriptionInfoButtonEnabled = subscriptionInfo.normalListVisible;
                } else {
                    subscriptionInfoButtonEnabled = null;
                }
                updateLiveDataRegistration(1, subscriptionInfoButtonEnabled);
                subscriptionInfoButtonEnabledGetValue = ViewDataBinding.safeUnbox(subscriptionInfoButtonEnabled != null ? subscriptionInfoButtonEnabled.getValue() : nullValue);
                if (enabledDirtyFlags != 0) {
                    dirtyFlags |= subscriptionInfoButtonEnabledGetValue ? 0x20L : 0x10L;
                }
                // The background follows the same value as enabled: blue when true, gray when
                // false, resolved with the button's own context.
                subscribeButtonBackground = AppCompatResources.getDrawable(subscribeButton.getContext(),
                        subscriptionInfoButtonEnabledGetValue ? R.drawable.btn_round_corner_blue : R.drawable.btn_round_corner_gray);
            }
        } else {
            subscriptionInfoHasSubscriptionGetValue = false;
        }

        // Each property is written only under the mask used to compute it, so the placeholder
        // defaults (null background, false) are never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.subscribeButton, subscribeButtonBackground);
            this.subscribeButton.setEnabled(subscriptionInfoButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is driven by hasSubscription alone, separately from the enabled state.
            ViewBindingAdapter2.setVisible(this.subscribeButton, subscriptionInfoHasSubscriptionGetValue);
        }
    }
}

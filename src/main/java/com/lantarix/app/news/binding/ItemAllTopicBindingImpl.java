/*
 * Binds one Subscription to the topic row: setSubscription stores it, raises dirty bit 1 and
 * requests a rebind, and executeBindings later copies the cover URL, name, focus count and
 * attention state into the four views. invalidateAll raises bit 2 so that a full refresh runs down
 * the same path. Flags live in mDirtyFlags and are touched only while holding the object's lock.
 * executeBindings takes and clears them in one step before reading anything, so a setSubscription
 * that arrives during a pass raises a fresh bit and gets its own pass instead of being lost.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.util.ViewBindingAdapter2;

public class ItemAllTopicBindingImpl extends ItemAllTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starts with every bit set so hasPendingBindings reports true; the constructor's
     * invalidateAll then narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public ItemAllTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree: slot 0 is the root
        // LinearLayout and slots 1 to 4 the bound children; the two null tables mean no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAllTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the fields: 4 attentionButton, 1 coverImage, 3 focusNumText, 2
        // nameText. A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Resets each mapped view's tag to null; setRootTag then stores this binding on the root
        // so bind can find it again.
        this.attentionButton.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.focusNumText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        setRootTag(root);
        // Queues the first pass so the row is drawn in its empty, not-attending state even before
        // a subscription arrives.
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
        // Only the id that setSubscription also reports through notifyPropertyChanged is accepted;
        // any other id returns false so the caller knows this layout has no such variable.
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
        // Listeners hear of the property change right away, but the views only change once the
        // requested rebind runs executeBindings.
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so there is never a field change to mark
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags together under the lock; bits raised after this point survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subscriptionGetName = null;
        Drawable iconAttentionButtonAndroidDrawableIconAttentionButtonAndroidDrawableIconSubscriptionAttentionedLetterIcon = null;
        Subscription subscription = this.mSubscription;
        boolean subscriptionIsAttention = false;
        String subscriptionGetFocusNum = null;
        Drawable bgAttentionButtonAndroidDrawableBgShapeBtnSaveAttentionButtonAndroidDrawableBgShapeBtnAttend = null;
        String subscriptionGetImageUrl = null;

        // Mask 3 is bit 1 from setSubscription plus bit 2 from invalidateAll; either one refreshes
        // every view.
        if ((dirtyFlags & 3l) != 0) {


            // With a null subscription the three strings stay null and isAttention stays false, so
            // the texts are cleared and the not-attending drawables are used.
            if (subscription != null) {
                // read subscription.getImageUrl()
                subscriptionGetImageUrl = subscription.getImageUrl();
                // read subscription.getName()
                subscriptionGetName = subscription.getName();
                // read subscription.getFocusNum()
                subscriptionGetFocusNum = subscription.getFocusNum();
                // read subscription.isAttention()
                subscriptionIsAttention = subscription.isAttention();
            }
            // True isAttention selects icon_attention_letter over bg_shape_btn_save_1; false
            // selects icon_attentioned_letter over bg_shape_btn_attend_1, both resolved with the
            // button's own context.
            if ((dirtyFlags & 3l) != 0) {
                if (subscriptionIsAttention) {
                    dirtyFlags |= 8l | 32l;
                } else {
                    dirtyFlags |= 4l | 16l;
                }
            }


            // read subscriptionIsAttention ? R.drawable.icon_attention_letter : R.drawable.icon_attentioned_letter
            iconAttentionButtonAndroidDrawableIconAttentionButtonAndroidDrawableIconSubscriptionAttentionedLetterIcon = AppCompatResources.getDrawable(attentionButton.getContext(), ((subscriptionIsAttention) ? (R.drawable.icon_attention_letter) : (R.drawable.icon_attentioned_letter)));


            // read subscriptionIsAttention ? R.drawable.bg_shape_btn_save_1 : R.drawable.bg_shape_btn_attend_1
            bgAttentionButtonAndroidDrawableBgShapeBtnSaveAttentionButtonAndroidDrawableBgShapeBtnAttend =
                    (subscriptionIsAttention) ? (AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_btn_save_1)) : (AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_btn_attend_1));
        }
        if ((dirtyFlags & 3l) != 0) {
            // The background goes on before the image drawable; the cover image is loaded by
            // ViewBindingAdapter2.loadImage with the URL and placeholder_find_news, leaving every
            // other option null.
            ViewBindingAdapter.setBackground(this.attentionButton, bgAttentionButtonAndroidDrawableBgShapeBtnSaveAttentionButtonAndroidDrawableBgShapeBtnAttend);
            ImageViewBindingAdapter.setImageDrawable(this.attentionButton, iconAttentionButtonAndroidDrawableIconAttentionButtonAndroidDrawableIconSubscriptionAttentionedLetterIcon);
            ViewBindingAdapter2.loadImage(this.coverImage, subscriptionGetImageUrl, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_find_news), (Drawable) null, (Boolean) null, (Integer) null, (Boolean) null, (Boolean) null);
            // Null strings from a missing subscription leave these text views empty.
            TextViewBindingAdapter.setText(this.focusNumText, subscriptionGetFocusNum);
            TextViewBindingAdapter.setText(this.nameText, subscriptionGetName);
        }
    }
}

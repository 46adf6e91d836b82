/*
 * Concrete binding for the attention-topic item: it collects the inflated views into an array,
 * hands them to the base class and copies a Subscription's name, description and image URL into
 * them. Changes go through a two-bit dirty mask that is guarded by the instance lock.
 * setSubscription ORs in 0x1, invalidateAll resets the mask to 0x2, and both request a rebind.
 * executeBindings later takes and clears the mask, reads the subscription once and, if either bit
 * is set, updates all three views.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Subscription;

public class AttentionTopicBindingImpl extends AttentionTopicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the bottom guideline is looked up by id, into slot 4. mapBindings fills the root
        // and the other bound views into the remaining slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_bottom, 4);
    }
    private final ConstraintLayout rootLayout;

    public AttentionTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers indexes 0 to 4, where index 0 is the root ConstraintLayout.
        // The private constructor reads every one of these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttentionTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Nulling the tags that mapBindings relied on frees these views for ordinary tag use.
        // setRootTag then links the root view back to this binding.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are filled (or blanked) even if no subscription is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. No update is
                // lost, because executeBindings acts on either bit through the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending work, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the layout's bound variable
        if (20 == variableId) {
            setSubscription((com.lantarix.news.model.Subscription) variable);
        }
        else {
            // Any other id is reported as not set, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(Subscription Subscription) {
        this.subscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 20 is the same one setVariable accepts. Observers hear of the change before the
        // rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A set that lands during the view
            // updates below therefore raises a fresh bit and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameSubscription = null;
        java.lang.String descriptionSubscription = null;
        java.lang.String urlImageUrl = null;
        com.lantarix.news.model.Subscription subscription = this.subscription;

        // The 0x3 mask tests both flags. With a null subscription, all three locals stay null:
        // both texts are set from null, and loadImage gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subscription != null) {
                    // read subscription.name
                    nameSubscription = subscription.getName();
                    // read subscription.imageUrl
                    urlImageUrl = subscription.getImageUrl();
                    // read subscription.description
                    descriptionSubscription = subscription.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is resolved from the cover image's own context. The literal 4 is the
            // only non-null optional argument; the others are passed as typed nulls.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.coverImage, urlImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)4, (java.lang.Boolean)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionSubscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameSubscription);
        }
    }
    /**
     * Starts as all ones, so the binding reads as pending from the outset. The constructor's call
     * to invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

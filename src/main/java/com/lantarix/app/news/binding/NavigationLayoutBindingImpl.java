/*
 * Implements the navigation bar binding with dirty bits: each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose inputs changed. Bit 0x1 comes from a LiveData
 * observed in slot 0, which holds the red dot flag read from the shared RedDotManager instance;
 * 0x2 comes from subscribed, 0x4 from title, and 0x8 from a full refresh. The subscribe button's
 * text, color and background follow the subscribed flag, the title text follows title, and the red
 * dot's visibility follows the LiveData value.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lantarix.app.news.R;

public class NavigationLayoutBindingImpl extends NavigationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no binding expressions, keyed by view id to their index in the
     * bindings array: iv_back goes to index 4 and line to index 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    /**
     * Starts as -1, with every bit set. The constructor's invalidateAll then overwrites it with
     * 0x8. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public NavigationLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array. Views with binding expressions land at
        // indexes 0 to 3, and the two id-only views land at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NavigationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed-object slot, used for the red dot LiveData in slot 0. The array
        // indexes map as: 0 root layout, 1 title, 2 subscribe button, 3 red dot, 4 back icon, 5
        // divider.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views. setRootTag then tags the root
        // with this binding so a later bind() on the view can find it.
        this.subscribeButton.setTag(null);
        this.redDot.setTag(null);
        this.layout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view shows the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every block below tests 0x8 (0xa, 0xc, 0x9), so this bit alone refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x1 set by the LiveData, reports pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each variable id to its setter, which notifies with the same id. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setSubscribed((Boolean) variable);
        } else if (33 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscribed(@Nullable Boolean Subscribed) {
        this.mSubscribed = Subscribed;
        synchronized (this) {
            // Bit 0x2 makes the next pass redo the subscribe button's text, color and background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x4 refreshes only the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the dotEnabled LiveData registered in executeBindings, is observed; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onSubscribedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onSubscribedChanged(androidx.lifecycle.MutableLiveData<Boolean> Subscribed, int fieldId) {
        // When the LiveData reports a change with fieldId 0, bit 0x1 is set and true is returned
        // so that a rebind follows for the red dot.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot of the flags and clearing them under one lock means that changes
        // marked during this pass set fresh bits and are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscribeText = null;
        int subscribeTextColor = 0;
        java.lang.String titleString = null;
        android.graphics.drawable.Drawable subscribeBackground = null;
        boolean dotVisible = false;
        java.lang.Boolean dotEnabledGetValue = null;

        // Each field is read once into a local, so every block in this pass uses the same values.
        java.lang.Boolean Subscribed = mSubscribed;
        java.lang.String title = mTitle;

        // 0xa means subscribed changed (0x2) or a full refresh was requested (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            // read safeUnbox(Subscribed)
            boolean isSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(Subscribed);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isSubscribed) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (isSubscribed) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }


            // read Subscribed ? @string/subscribed : @string/subscription
            subscribeText = (isSubscribed) ? (subscribeButton.getResources().getString(R.string.subscribed)) : (subscribeButton.getResources().getString(R.string.subscription));
            // read Subscribed ? @color/color_B0B6C0 : @color/blue
            subscribeTextColor = isSubscribed ? getColorFromResource(subscribeButton, R.color.color_B0B6C0) : getColorFromResource(subscribeButton, R.color.blue);
            // read Subscribed ? @drawable/bg_shape_news_detail_selected : @drawable/bg_shape_news_detail_normal
            subscribeBackground = isSubscribed ? AppCompatResources.getDrawable(subscribeButton.getContext(), R.drawable.bg_shape_news_detail_selected) : AppCompatResources.getDrawable(subscribeButton.getContext(), R.drawable.bg_shape_news_detail_normal);
        }
        // 0xc means title changed (0x4) or a full refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {

            // read title
            titleString = title;
        }
        // 0x9 means dotEnabled (observed in slot 0) changed or full refresh. A null value hides
        // the dot.
        if ((dirtyFlags & 0x9L) != 0) {

            // Registers the LiveData in slot 0 each time this block runs. This registration lets a
            // later change in its value reach onFieldChange for slot 0.
            updateLiveDataRegistration(0, com.lantarix.news.api.RedDotManager.getInstance().dotEnabled);
            // read RedDotManager.getInstance().dotEnabled.getValue()
            dotEnabledGetValue = com.lantarix.news.api.RedDotManager.getInstance().dotEnabled.getValue();

            // read safeUnbox(RedDotManager.getInstance().dotEnabled.getValue())
            dotVisible = androidx.databinding.ViewDataBinding.safeUnbox(dotEnabledGetValue);
        }
        // Views are written only after all values are computed. Example: a null Subscribed unboxes
        // to false, so the button shows the subscription text, the blue color and the normal
        // background.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subscribeButton, subscribeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeButton, subscribeText);
            this.subscribeButton.setTextColor(subscribeTextColor);
        }
        // Runs only on a LiveData change or a full refresh, so a change to subscribed or title
        // alone leaves the dot as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lantarix.news.util.ViewBindingAdapter2.setVisibleLegacy(this.redDot, dotVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null title is passed as is to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleString);
        }
    }
}

/*
 * Binds a user and two strings, an action title and an action content, to a comment item layout of
 * six views. Each of the three setters stores its value in an inherited field, sets one dirty bit
 * and requests a rebind. executeBindings then updates only the views whose bit is set, or all
 * three views when the full-refresh bit 0x8 from invalidateAll is set. No observable values are
 * registered, so no field changes are tracked.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;

public class ItemMyCommentBinding extends IncludeItemLikeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two guidelines found by id land in slots 4 and 5; slots 1 to 3 hold the tagged views and
        // slot 0 the root.
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 4);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 user, 0x2 action content, 0x4 action title, 0x8 everything. The -1 lasts only
     * until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemMyCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private ItemMyCommentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (UserInfoView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.userInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 goes to setUser, 1 to setActionContent and 32 to setActionTitle; other ids return
        // false and change nothing. A value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setUser((User) variable);
        }
        else if (1 == variableId) {
            setActionContent((String) variable);
        }
        else if (32 == variableId) {
            setActionTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        // The field is written before the bit, so the rebind that follows reads the new user.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setActionContent(@Nullable String ActionContent) {
        this.mActionContent = ActionContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setActionTitle(@Nullable String ActionTitle) {
        this.mActionTitle = ActionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered here, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter called during this pass
            // set new bits and trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        User user = this.mUser;
        String actionContent = this.mActionContent;
        String actionTitle = this.mActionTitle;

        // Each mask pairs one input bit with 0x8. Example: after only setActionTitle, dirtyFlags
        // is 0x4, so only titleText is set, since 0xa and 0x9 share no bit with 0x4.
        if((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, actionTitle);
        }
        if((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, actionContent);
        }
        if((dirtyFlags & 0x9L) != 0) {
                // A null user is passed on to bindUserInfo unchanged.
                UserInfoView.UserInfoBinder.bindUserInfo(this.userInfoView, user);
        }
    }
}

/*
 * Binds a User to a search-result row. The user-info view receives the whole User, and the
 * attention button takes its background, text color and text from the attention flag and its
 * visibility from whether the user is the current one. setUser and invalidateAll set dirty bits
 * under this object's lock and request a rebind, and executeBindings snapshots and clears the bits
 * before writing the views. A null User leaves me false and attention null, so the button is
 * passed true for visibility and shows its not-attended look.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class SearchUserBindingImpl extends SearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public SearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array with the root, the user-info view and the attention
        // button, which the private constructor picks out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        // Clearing the binding tags after mapping, then tagging the root with this binding, lets
        // DataBindingUtil find the binding from the root view later.
        this.attentionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row shows the null-User state before any setUser
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the changed-User bit. executeBindings
                // rewrites all views when either bit in 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: id of the bound layout variable
        if (20 == variableId) {
            setUser((com.lantarix.news.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lantarix.news.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding about the user property, then defers the view changes
        // to the next pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setUser during the
            // pass sets a new bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAttentionButtonAttentionAttentionAttentionAttentionAttentionAttentioned = null;
        com.lantarix.news.model.User user = this.mUser;
        java.lang.Boolean userAttention = null;
        android.graphics.drawable.Drawable userAttentionAttentionTrueAttentionButtonGetContextGetDrawableAttentionButtonAndroidColorBlue = null;
        boolean userNotMe = false;
        int userAttentionTrueColorB0B6C0Blue = 0;

        // Example: for a User with me false and attention true, the button gets the selected
        // background, color_B0B6C0 text and the attentioned string, and setVisibleLegacy receives
        // true. With me true it receives false.
        if ((dirtyFlags & 0x3L) != 0) {


            boolean userIsMe = false;
            // With no User, userIsMe stays false and userAttention stays null, which safeUnbox
            // below treats as false.
            if (user != null) {
                // read user.me
                userIsMe = user.isMe();
                // read user.attention
                userAttention = user.isAttention();
            }
            // read !me
            userNotMe = !userIsMe;
            // read user.attention, null counts as false
            boolean userIsAttention = ViewDataBinding.safeUnbox(userAttention);
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsAttention) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read user.attention ? @drawable/bg_shape_news_detail_selected : @drawable/bg_shape_news_detail_normal
                userAttentionAttentionTrueAttentionButtonGetContextGetDrawableAttentionButtonAndroidColorBlue = userIsAttention ? androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_news_detail_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_news_detail_normal);
                // read user.attention ? @color/color_B0B6C0 : @color/blue
                userAttentionTrueColorB0B6C0Blue = userIsAttention ? getColorFromResource(attentionButton, R.color.color_B0B6C0) : getColorFromResource(attentionButton, R.color.blue);
                // read user.attention ? @string/attentioned : @string/attention
                userAttentionButtonAttentionAttentionAttentionAttentionAttentionAttentioned = userIsAttention ? attentionButton.getResources().getString(R.string.attentioned) : attentionButton.getResources().getString(R.string.attention);
        }
        // Views are written only on passes where the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionButton, userAttentionAttentionTrueAttentionButtonGetContextGetDrawableAttentionButtonAndroidColorBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionButton, userAttentionButtonAttentionAttentionAttentionAttentionAttentionAttentioned);
            this.attentionButton.setTextColor(userAttentionTrueColorB0B6C0Blue);
            // The button's visibility depends on the negated me flag, so a null User also passes
            // true.
            com.lantarix.news.util.ViewBindingAdapter2.setVisibleLegacy(this.attentionButton, userNotMe);
            // Receives the User as bound, so a null User reaches bindUserInfo unchanged.
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfo, user);
        }
    }
}

/*
 * Binds one user row: a user info view, a nickname view and a description view styled as an
 * attention toggle. setUser, setMutual and setFollowed each store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the lock, then
 * rewrites only the views fed by the changed inputs. The user's attention flag picks the
 * description's background, text colour and text. followed controls the nickname's visibility, and
 * mutual controls the description's visibility.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.view.user.UserInfoView;

public class UserAttentionBindingImpl extends ItemUserListBinding  {

    /**
     * There are no included layouts and no id-only views, so every bound view is found through the
     * layout's tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, userInfo in 1, nickname in 2 and description in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view. The binding is then registered
        // on the root before the first full pass.
        this.nickname.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 29 and 31 match what the three setters report. The Boolean casts accept null,
        // which later unboxes to false.
        boolean variableSet = true;
        if (20 == variableId) {
            setUser((User) variable);
        }
        else if (29 == variableId) {
            setMutual((Boolean) variable);
        }
        else if (31 == variableId) {
            setFollowed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        // The bit is set under the lock that executeBindings uses to swap the mask, so a change
        // made during a pass waits for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMutual(@Nullable Boolean Mutual) {
        this.mMutual = Mutual;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so nothing outside the setters
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies, then zeroes, the mask in one locked step. Bits later ORed into the local copy
        // stay local.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        Boolean mutual = this.mMutual;
        Drawable descriptionJavaLangObjectNullDescriptionAndroidGraphicsDrawableDrawableMboundView3CharSequenceDescriptionAndroidViewViewDescriptionJavaLangObjectNullDescriptionAndroidViewViewDescriptionJavaLangObjectNullDescriptionAndroidViewViewDescriptionAndroidGraphicsDrawableDrawable = null;
        int descriptionAndroidColorBlueDescriptionAndroidColorColor_B0B6C0 = 0;
        Boolean followed = this.mFollowed;
        String boolean3OneTwoMboundViewAndroidStringAttentionedMboundViewAndroidStringAttention = null;
        boolean pMutual = false;
        boolean pFollowed = false;

        // Mask 0x9 means user or full refresh. For example, setMutual(true) alone leaves 0x2,
        // which matches only 0xa, so only the description's visibility changes.
        if ((dirtyFlags & 0x9L) != 0) {
                Boolean userAttentionValue = null;
                // A null user or a null attention value unboxes to false. The row then shows the
                // attention string in blue on the normal background; with attention true it shows
                // attentioned in color_B0B6C0 on the selected background.
                if (user != null) {
                    // read user.attention
                    userAttentionValue = user.isAttention();
                }
                // read ViewDataBinding.safeUnbox(user.attention)
                boolean userAttention = ViewDataBinding.safeUnbox(userAttentionValue);
            if((dirtyFlags & 0x9L) != 0) {
                if(userAttention) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if(userAttention) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read user.attention ? @drawable/bg_shape_news_detail_selected : @drawable/bg_shape_news_detail_normal
            descriptionJavaLangObjectNullDescriptionAndroidGraphicsDrawableDrawableMboundView3CharSequenceDescriptionAndroidViewViewDescriptionJavaLangObjectNullDescriptionAndroidViewViewDescriptionJavaLangObjectNullDescriptionAndroidViewViewDescriptionAndroidGraphicsDrawableDrawable = AppCompatResources.getDrawable(description.getContext(), userAttention ? R.drawable.bg_shape_news_detail_selected : R.drawable.bg_shape_news_detail_normal);
            // read user.attention ? @color/color_B0B6C0 : @color/blue
            descriptionAndroidColorBlueDescriptionAndroidColorColor_B0B6C0 = getColorFromResource(description, userAttention ? R.color.color_B0B6C0 : R.color.blue);
            // read user.attention ? @string/attentioned : @string/attention
            boolean3OneTwoMboundViewAndroidStringAttentionedMboundViewAndroidStringAttention = ((userAttention) ? (description.getResources().getString(R.string.attentioned)) : (description.getResources().getString(R.string.attention)));
        }

        // Masks 0xa and 0xc pair mutual and followed with the full-refresh bit. A null Boolean
        // unboxes to false, which hides the matching view.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(mutual)
                pMutual = ViewDataBinding.safeUnbox(mutual);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(followed)
                pFollowed = ViewDataBinding.safeUnbox(followed);
        }
        // The nickname's visibility follows followed, not mutual.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter2.setVisible(this.nickname, pFollowed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The background, text and colour all come from the attention flag. The user info view
            // is rebound with the same user, which may be null.
            ViewBindingAdapter.setBackground(this.description, descriptionJavaLangObjectNullDescriptionAndroidGraphicsDrawableDrawableMboundView3CharSequenceDescriptionAndroidViewViewDescriptionJavaLangObjectNullDescriptionAndroidViewViewDescriptionJavaLangObjectNullDescriptionAndroidViewViewDescriptionAndroidGraphicsDrawableDrawable);
            TextViewBindingAdapter.setText(this.description, boolean3OneTwoMboundViewAndroidStringAttentionedMboundViewAndroidStringAttention);
            this.description.setTextColor(descriptionAndroidColorBlueDescriptionAndroidColorColor_B0B6C0);
                UserInfoView.UserInfoBinder.bindUserInfo(this.userInfo, user);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The description's visibility follows mutual, so a non-mutual row hides the attention
            // toggle whatever the user's attention state.
            ViewBindingAdapter2.setVisible(this.description, pMutual);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): mutual
        flag 2 (0x4L): followed
        flag 3 (0x8L): null
        flag 4 (0x10L): @drawable/bg_shape_news_detail_normal
        flag 5 (0x20L): @drawable/bg_shape_news_detail_selected
        flag 6 (0x40L): @color/blue
        flag 7 (0x80L): @color/color_B0B6C0
        flag 8 (0x100L): @string/attention
        flag 9 (0x200L): @string/attentioned
    flag mapping end*/
}

/*
 * Fills the recommended-author item from a User. setUser stores the user, marks dirty bit 0x1 and
 * requests a rebind, and executeBindings later applies the avatar, nickname, news count and the
 * attention button's icon and background. The constructor locates the views through mapBindings,
 * then invalidateAll sets bit 0x2, so the first pass binds everything even before a user exists.
 * Dirty bits are read and cleared under the object lock, so a bit set by a setter after a pass has
 * started is left for the next pass.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class RecommendAuthorBindingImpl extends RecommendAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guidelines are located by id into slots 5 and 6 of the seven-slot bindings array;
        // the remaining slots 0 to 4 are filled from the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 5);
        sViewsWithIds.put(R.id.line_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecommendAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and maps slots to the parent's parameters in order: 4 attention
        // button, 1 avatar, 5 and 6 guidelines, 2 nickname, 3 news count; reordering the casts
        // would attach the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has run, the binding tags have served their purpose, so they are
        // cleared from each bound view.
        this.attentionButton.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText.setTag(null);
        this.newsCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing it in, so the next executeBindings
                // takes the full path through the 0x3 mask.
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
        // Only variable id 20 is accepted and routed to setUser; any other id returns false and
        // stores nothing.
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
        // Notifies observers of this binding's property 20 before scheduling a rebind; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them in one locked step, so a change made
        // after this point triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNewsCountFormat = null;
        com.lantarix.news.model.User User = mUser;
        boolean userIsNotSubscribed = false;
        android.graphics.drawable.Drawable AttentionButtonAndroidDrawableIconAttentionIconAtte = null;
        java.lang.String userAvatar = null;
        java.lang.String userNickName = null;
        android.graphics.drawable.Drawable AttentionButtonAndroidDrawableBgShapeBtnAttendBgShapeBtnSav = null;

        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.Boolean userNotSubscribed = null;
                // A null user leaves every value null, including userNotSubscribed, which
                // safeUnbox turns into false.
                if (User != null) {
                    userNotSubscribed = User.isNotSubscribed();
                    userNickName = User.getNickName();
                    userAvatar = User.getAvatar();
                    userNewsCountFormat = User.newsCountFormat();
                }
                userIsNotSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(userNotSubscribed);

                if((dirtyFlags & 0x3L) != 0) {
                    if(userIsNotSubscribed) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // user.isNotSubscribed() ? @drawable/icon_attention : @drawable/icon_attentioned
                AttentionButtonAndroidDrawableIconAttentionIconAtte = userIsNotSubscribed ? 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.icon_attention)
                :
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.icon_attentioned);
                // user.isNotSubscribed() ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
                AttentionButtonAndroidDrawableBgShapeBtnAttendBgShapeBtnSav = userIsNotSubscribed ? 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_btn_save)
                :
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_btn_attend);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isNotSubscribed() true gives icon_attention on bg_shape_btn_save; false, or
            // a null user, gives icon_attentioned on bg_shape_btn_attend.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionButton, AttentionButtonAndroidDrawableBgShapeBtnAttendBgShapeBtnSav);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.attentionButton, AttentionButtonAndroidDrawableIconAttentionIconAtte);
            // The avatar loads from the user's avatar string with placeholder_avatar as the
            // placeholder; every other loadImage option is passed as null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.avatarImage, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_avatar), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsCountText, userNewsCountFormat);
        }
    }
    // dirty flag: 0x1 user, 0x2 full rebind, higher bits the subscription branch taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the message screen's three badges and two count texts to a MessageViewModel. Two LiveData
 * are observed, isRegisterUser in slot 0 and messageCenterData in slot 1. Their change callbacks
 * set bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes
 * and clears those bits under the lock and splits the work by mask: 0xd re-reads the boolean and
 * sets the count texts' visibility, while 0xe re-reads the MessageCenter value and derives each
 * badge's visibility, text and text size from one of its three counts. Branch bits OR-ed into the
 * local copy during the pass decide which counts get converted to strings.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class MyMessagesBindingImpl extends MessageCenterBinding { 

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by id and slot 0 is the root; slots 1 to 5 are found through
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.sns_comment_list, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    private MyMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.allenliu.badgeview.BadgeView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.allenliu.badgeview.BadgeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.allenliu.badgeview.BadgeView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.lantarix.news.view.TitleBar) bindings[6]
            );
        // Drops the binding tags of the five tag-located views once their references are held.
        this.unreadBadge.setTag(null);
        this.unreadCountText.setTag(null);
        this.noticeBadge.setTag(null);
        this.noticeCountText.setTag(null);
        this.activityBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Views receive values only when the pass that requestRebind schedules actually runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full invalidation recomputes every badge
                // and both count texts.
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
        // 37 is the id setViewModel passes to notifyPropertyChanged; any other id is reported as
        // not set.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.MessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads both LiveData and re-registers
            // their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageCenter((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.MessageCenter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHidden, int fieldId) {
        // Sets 0x1, which only mask 0xd contains, so a change to the boolean updates just the two
        // count texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageCenter(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.MessageCenter> ViewModelMessageCenter, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so new counts update just the badges.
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
            // Copy and clear under the lock so changes that land during the pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.lantarix.news.my.viewmodel.MessageViewModel viewModel = this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHidden1 = null;
            java.lang.Boolean viewModelHidden = null;
            boolean viewModelHiddenBoolean = false;
            int viewModelHiddenViewGONEViewVISIBLE = 0;
            androidx.lifecycle.MutableLiveData<com.lantarix.news.model.MessageCenter> viewModelMessageCenter1 = null;
            com.lantarix.news.model.MessageCenter viewModelMessageCenter = null;
            long viewModelMessageCenterFriendMessagesCount = 0;
            long viewModelMessageCenterFriendNotificationsCount = 0;
            long viewModelMessageCenterLikesCount = 0;
            // Each count yields two tests: greater than 0 picks visibility, and greater than 99
            // picks both the "99+" text and the font_11 size instead of normal.
            boolean viewModelMessageCenterFriendMessagesCountLong0 = false;
            boolean viewModelMessageCenterFriendMessagesCountLong99 = false;
            boolean viewModelMessageCenterFriendNotificationsCountLong0 = false;
            boolean viewModelMessageCenterFriendNotificationsCountLong99 = false;
            boolean viewModelMessageCenterLikesCountLong0 = false;
            boolean viewModelMessageCenterLikesCountLong99 = false;
            int unreadBadgeVisibility = 0;
            int noticeBadgeVisibility = 0;
            int activityBadgeVisibility = 0;
            // Sizes come from Resources.getDimension, so they are pixel values already scaled for
            // the device.
            float unreadBadgeTextSize = 0;
            float noticeBadgeTextSize = 0;
            float activityBadgeTextSize = 0;
            java.lang.String javaLangStringValueOfViewModelMessageCenterFriendMessagesCount = null;
            java.lang.String javaLangStringValueOfViewModelMessageCenterFriendNotificationsCount = null;
            java.lang.String javaLangStringValueOfViewModelMessageCenterLikesCount = null;
            java.lang.String unreadBadgeText = null;
            java.lang.String noticeBadgeText = null;
            java.lang.String activityBadgeText = null;

        // 0xf is the union of all four bits; when none is set nothing below is computed and every
        // view update is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isRegisterUser (0x1) plus viewModel (0x4) plus full refresh (0x8).
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRegisterUser
                    viewModelHidden1 = viewModel.isRegisterUser;
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or removes it
                // when there is none.
                updateLiveDataRegistration(0, viewModelHidden1);


                if (viewModelHidden1 != null) {
                    // read viewModel.isRegisterUser._()
                    viewModelHidden = viewModelHidden1.getValue();
                }


                // safeUnbox maps null to false, so a missing view model or value makes both count
                // texts VISIBLE; only a true value hides them.
                viewModelHiddenBoolean = ViewDataBinding.safeUnbox(viewModelHidden);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHiddenBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.isRegisterUser._() ? View.GONE : View.VISIBLE
                viewModelHiddenViewGONEViewVISIBLE = ((viewModelHiddenBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe is messageCenterData (0x2) plus viewModel (0x4) plus full refresh (0x8).
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageCenter
                    viewModelMessageCenter1 = viewModel.messageCenterData;
                }
                // Slot 1 is re-registered the same way for messageCenterData.
                updateLiveDataRegistration(1, viewModelMessageCenter1);


                    if(viewModelMessageCenter1 != null) {
                        // read viewModel.messageCenter.getValue()
                        viewModelMessageCenter = viewModelMessageCenter1.getValue();
                    }


                    // With no view model or no MessageCenter value, all three counts stay 0, so
                    // every badge ends up GONE with the normal text size.
                    if (viewModelMessageCenter != null) {
                        // read viewModel.messageCenter.getValue().getFriendMessagesCount()
                        viewModelMessageCenterFriendMessagesCount = viewModelMessageCenter.getFriendMessagesCount();
                        // read viewModel.messageCenter.getValue().getFriendNotificationsCount()
                        viewModelMessageCenterFriendNotificationsCount = viewModelMessageCenter.getFriendNotificationsCount();
                        // read viewModel.messageCenter.getValue().getLikesCount()
                        viewModelMessageCenterLikesCount = viewModelMessageCenter.getLikesCount();
                    }


                        // read viewModel.messageCenter.getValue().getFriendMessagesCount() > 0
                        viewModelMessageCenterFriendMessagesCountLong0 = ((viewModelMessageCenterFriendMessagesCount) > (0))?true:false;
                        // read viewModel.messageCenter.getValue().getFriendMessagesCount() > 99
                        viewModelMessageCenterFriendMessagesCountLong99 = ((viewModelMessageCenterFriendMessagesCount) > (99))?true:false;
                        // read viewModel.messageCenter.getValue().getFriendNotificationsCount() > 0
                        viewModelMessageCenterFriendNotificationsCountLong0 = ((viewModelMessageCenterFriendNotificationsCount) > (0))?true:false;
                        // read viewModel.messageCenter.getValue().getFriendNotificationsCount() > 99
                        viewModelMessageCenterFriendNotificationsCountLong99 = ((viewModelMessageCenterFriendNotificationsCount) > (99))?true:false;
                        // read viewModel.messageCenter.getValue().getLikesCount() > 0
                        viewModelMessageCenterLikesCountLong0 = ((viewModelMessageCenterLikesCount) > (0))?true:false;
                        // read viewModel.messageCenter.getValue().getLikesCount() > 99
                        viewModelMessageCenterLikesCountLong99 = ((viewModelMessageCenterLikesCount) > (99))?true:false;
                    // Each comparison also ORs a branch bit into the local dirtyFlags; these bits
                    // exist only for this pass and are never written back to mDirtyFlags.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMessageCenterFriendMessagesCountLong0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // For friend messages, a count of 99 or less sets 0x400, which later allows
                    // the String.valueOf conversion; above 99 the conversion is skipped because
                    // the text becomes "99+".
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMessageCenterFriendMessagesCountLong99) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMessageCenterFriendNotificationsCountLong0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Notifications use 0x10 the same way: it is set when the count is 99 or less
                    // and enables converting that count to text.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMessageCenterFriendNotificationsCountLong99) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMessageCenterLikesCountLong0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Likes use 0x100 for the same purpose.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMessageCenterLikesCountLong99) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.messageCenter.getValue().getFriendMessagesCount() > 0 ? View.VISIBLE : View.GONE
                    unreadBadgeVisibility = ((viewModelMessageCenterFriendMessagesCountLong0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.messageCenter.getValue().getFriendMessagesCount() > 99 ? @dimen/font_11 : @dimen/normal
                    unreadBadgeTextSize = ((viewModelMessageCenterFriendMessagesCountLong99) ? (unreadBadge.getResources().getDimension(R.dimen.font_11)) : (unreadBadge.getResources().getDimension(R.dimen.normal)));
                    // read viewModel.messageCenter.getValue().getFriendNotificationsCount() > 0 ? View.VISIBLE : View.GONE
                    noticeBadgeVisibility = ((viewModelMessageCenterFriendNotificationsCountLong0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.messageCenter.getValue().getFriendNotificationsCount() > 99 ? @dimen/font_11 : @dimen/normal
                    noticeBadgeTextSize = ((viewModelMessageCenterFriendNotificationsCountLong99) ? (noticeBadge.getResources().getDimension(R.dimen.font_11)) : (noticeBadge.getResources().getDimension(R.dimen.normal)));
                    // read viewModel.messageCenter.getValue().getLikesCount() > 0 ? View.VISIBLE : View.GONE
                    activityBadgeVisibility = ((viewModelMessageCenterLikesCountLong0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.messageCenter.getValue().getLikesCount() > 99 ? @dimen/font_11 : @dimen/normal
                    activityBadgeTextSize = ((viewModelMessageCenterLikesCountLong99) ? (activityBadge.getResources().getDimension(R.dimen.font_11)) : (activityBadge.getResources().getDimension(R.dimen.normal)));
            }
        }
        // Runs only when the 99-or-less branch was taken; otherwise the string stays null and the
        // ternary below picks "99+" instead of it.
        if ((dirtyFlags & 0x10L) != 0) {
            javaLangStringValueOfViewModelMessageCenterFriendNotificationsCount = java.lang.String.valueOf(viewModelMessageCenterFriendNotificationsCount);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            javaLangStringValueOfViewModelMessageCenterLikesCount = java.lang.String.valueOf(viewModelMessageCenterLikesCount);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            javaLangStringValueOfViewModelMessageCenterFriendMessagesCount = java.lang.String.valueOf(viewModelMessageCenterFriendMessagesCount);
        }
        // Worked example: 150 notifications give "99+", 42 give "42" and 0 gives "0"; a zero-count
        // badge still receives its text but is hidden.
        if ((dirtyFlags & 0xeL) != 0) {
            // counts above 99 are shown as "99+"
            noticeBadgeText = ((viewModelMessageCenterFriendNotificationsCountLong99) ? ("99+") : (javaLangStringValueOfViewModelMessageCenterFriendNotificationsCount));
            activityBadgeText = ((viewModelMessageCenterLikesCountLong99) ? ("99+") : (javaLangStringValueOfViewModelMessageCenterLikesCount));
            unreadBadgeText = ((viewModelMessageCenterFriendMessagesCountLong99) ? ("99+") : (javaLangStringValueOfViewModelMessageCenterFriendMessagesCount));
        }
        // Each badge gets visibility, text and size together. For example, 150 likes make
        // activityBadge VISIBLE with "99+" at the font_11 dimension, while 5 likes show "5" at the
        // normal dimension.
        if ((dirtyFlags & 0xeL) != 0) {
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
            com.allenliu.badgeview.BadgeView.setText(this.unreadBadge, unreadBadgeText);
            com.allenliu.badgeview.BadgeView.setTextSize(this.unreadBadge, unreadBadgeTextSize);
            this.noticeBadge.setVisibility(noticeBadgeVisibility);
            com.allenliu.badgeview.BadgeView.setText(this.noticeBadge, noticeBadgeText);
            com.allenliu.badgeview.BadgeView.setTextSize(this.noticeBadge, noticeBadgeTextSize);
            this.activityBadge.setVisibility(activityBadgeVisibility);
            com.allenliu.badgeview.BadgeView.setText(this.activityBadge, activityBadgeText);
            com.allenliu.badgeview.BadgeView.setTextSize(this.activityBadge, activityBadgeTextSize);
        }
        // Both count texts share the one visibility computed from isRegisterUser: GONE when it
        // holds true, VISIBLE otherwise.
        if ((dirtyFlags & 0xdL) != 0) {
            this.unreadCountText.setVisibility(viewModelHiddenViewGONEViewVISIBLE);
            this.noticeCountText.setVisibility(viewModelHiddenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRegisterUser
        flag 1 (0x2L): viewModel.messageCenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

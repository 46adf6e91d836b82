/*
 * Writes the User held in UserProfileViewModel.user into the user card views and routes avatar
 * clicks back to the view model. The user LiveData sits in slot 0; when it changes, onUserChanged
 * sets bit 0x1 and a rebind is scheduled, while setViewModel sets 0x2 and invalidateAll sets 0x4.
 * Because every bit falls in mask 0x7, each executeBindings pass rereads the whole User and
 * rewrites every bound view. The avatar's click listener calls back into handle, which asks the
 * current view model to show the delete-friend dialog.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class UserCardBindingImpl extends UserCardBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id, mapped to slots 12 to 23 of the bindings array; slots 1 to 11 are the
     * bound views, found through tags that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.go_back, 13);
        sViewsWithIds.put(R.id.cv_user_card, 14);
        sViewsWithIds.put(R.id.tv_user_detail_posts, 15);
        sViewsWithIds.put(R.id.tv_friend, 16);
        sViewsWithIds.put(R.id.tv_whale, 17);
        sViewsWithIds.put(R.id.group_sns, 18);
        sViewsWithIds.put(R.id.tv_user_detail_company_hint, 19);
        sViewsWithIds.put(R.id.tv_user_detail_job_hint, 20);
        sViewsWithIds.put(R.id.tv_user_detail_address_hint, 21);
        sViewsWithIds.put(R.id.tv_user_detail_report_line_hint, 22);
        sViewsWithIds.put(R.id.btn_user_detail_operation, 23);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public UserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, slots 0 through 23, with slot 0 the root
        // ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the LiveData slot count, matching the single registration for viewModel.user; each
        // cast takes the slot that the id map or tag gave that view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.lantarix.news.view.user.UserInfoView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the bound views and the root once they have been located.
        this.avatar.setTag(null);
        this.userInfoView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriendNum.setTag(null);
        this.tvCompany.setTag(null);
        this.tvAddress.setTag(null);
        this.tvQianheBadge.setTag(null);
        this.tvColumnNum.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvPostNum.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvGold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
        // The click listener is created just above with source id 1 and this binding as handler;
        // invalidateAll then marks everything dirty for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x7 mask, so the next pass fills every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the bound view model variable
        if (37 == variableId) {
            // The cast throws ClassCastException for an object of any other type under this id.
            setViewModel((com.lantarix.news.my.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so a new model leads to re-registering the user LiveData
            // and rewriting every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> ViewModelUser, int fieldId) {
        // Only a fieldId 0 notice, a whole-value change, marks the view dirty and returns true so
        // a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a user update arriving mid-pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAddress = null;
        // Starts as isMe when a User is present and is negated after the read, so it ends up
        // meaning "not my own card", and true when there is no User.
        boolean hideFriendButton = false;
        long userPostNum = 0;
        java.lang.String userPostNumString = null;
        boolean userIsFriend = false;
        long userGold = 0;
        java.lang.String userCompany = null;
        boolean userCompanyIsEmpty = false;
        boolean userIsQianheUser = false;
        java.lang.String userGoldString = null;
        androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUser = null;
        com.lantarix.news.model.User userValue = null;
        java.lang.String userAddressIsEmptyViewTvAddressAndroidStringInfoEmptyViewTvAddressAndroidStringUserCardColumnNumUserColumnNum = null;
        java.lang.String userJobTitle = null;
        boolean userJobTitleIsEmpty = false;
        long userColumnNum = 0;
        java.lang.String userColumnNumString = null;
        java.lang.String userCompanyIsEmptyViewTvCompanyAndroidStringInfoEmptyViewTvCompanyAndroidStringCompany = null;
        java.lang.String userJobTitleIsEmptyViewTvJobTitleAndroidStringInfoEmptyViewTvJobTitleAndroidStringJobTitle = null;
        boolean userAddressIsEmpty = false;
        java.lang.String userFriendNumString = null;
        long userFriendNum = 0;
        java.lang.String userIndustry = null;
        boolean userIndustryIsEmpty = false;
        java.lang.String userIndustryIsEmptyViewTvIndustryAndroidStringInfoEmptyViewTvIndustryAndroidStringUserIndustryTitle = null;
        // True only on another user's card where isFriend holds.
        boolean avatarVisible = false;
        com.lantarix.news.my.viewmodel.UserProfileViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any dirty bit rereads every User property in this one
        // block.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelUser null, which skips the value read and
                // makes the registration below drop slot 0.
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    userValue = viewModelUser.getValue();
                }


                // With no User, every field keeps its default of null strings, zero counts and
                // false flags, so counts show "0" and the four texts fall back to info_empty.
                if (userValue != null) {
                    // read viewModel.user.address
                    userAddress = userValue.getAddress();
                    // read viewModel.user.is_me
                    hideFriendButton = userValue.isMe();
                    // read viewModel.user.post_num
                    userPostNum = userValue.getPostNum();
                    // read viewModel.user.gold
                    userGold = userValue.getGold();
                    // read viewModel.user.column_num
                    userColumnNum = userValue.getColumnNum();
                    // read viewModel.user.company
                    userCompany = userValue.getCompany();
                    // read viewModel.user.job_title
                    userJobTitle = userValue.getJobTitle();
                    // read viewModel.user.is_friend
                    userIsFriend = userValue.isFriend();
                    // read viewModel.user.friend_num
                    userFriendNum = userValue.getFriendNum();
                    // read viewModel.user.isQianheUser()
                    userIsQianheUser = userValue.isQianheUser();
                    // read viewModel.user.displayIndustry
                    userIndustry = userValue.getDisplayIndustry();
                }
                // read !viewModel.user.is_me
                hideFriendButton = !hideFriendButton;
                // read String.valueOf(viewModel.user.post_num)
                userPostNumString = java.lang.String.valueOf(userPostNum);
                // read String.valueOf(viewModel.user.gold)
                userGoldString = java.lang.String.valueOf(userGold);
                // read @string/user_card_column_num
                userColumnNumString = tvColumnNum.getResources().getString(R.string.user_card_column_num, userColumnNum);
                // read TextUtils.isEmpty(viewModel.user.company)
                userCompanyIsEmpty = android.text.TextUtils.isEmpty(userCompany);
                // read TextUtils.isEmpty(viewModel.user.job_title)
                userJobTitleIsEmpty = android.text.TextUtils.isEmpty(userJobTitle);
                // read String.valueOf(viewModel.user.friend_num)
                userFriendNumString = java.lang.String.valueOf(userFriendNum);
                // read TextUtils.isEmpty(viewModel.user.displayIndustry)
                userIndustryIsEmpty = android.text.TextUtils.isEmpty(userIndustry);
                // read TextUtils.isEmpty(viewModel.user.address)
                userAddressIsEmpty = android.text.TextUtils.isEmpty(userAddress);
            if((dirtyFlags & 0x7L) != 0) {
                if(hideFriendButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(userCompanyIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(userJobTitleIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(userIndustryIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(userAddressIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !viewModel.user.is_me ? viewModel.user.is_friend : false
                avatarVisible = hideFriendButton ? userIsFriend : false;
                // read TextUtils.isEmpty(viewModel.user.company) ? @string/info_empty : viewModel.user.company
                userCompanyIsEmptyViewTvCompanyAndroidStringInfoEmptyViewTvCompanyAndroidStringCompany = userCompanyIsEmpty ? tvCompany.getResources().getString(R.string.info_empty) : userCompany;
                // read TextUtils.isEmpty(viewModel.user.job_title) ? @string/info_empty : viewModel.user.job_title
                userJobTitleIsEmptyViewTvJobTitleAndroidStringInfoEmptyViewTvJobTitleAndroidStringJobTitle = userJobTitleIsEmpty ? tvJobTitle.getResources().getString(R.string.info_empty) : userJobTitle;
                // read TextUtils.isEmpty(viewModel.user.displayIndustry) ? @string/info_empty : viewModel.user.displayIndustry
                userIndustryIsEmptyViewTvIndustryAndroidStringInfoEmptyViewTvIndustryAndroidStringUserIndustryTitle = userIndustryIsEmpty ? tvIndustry.getResources().getString(R.string.info_empty) : userIndustry;
                // read TextUtils.isEmpty(viewModel.user.address) ? @string/info_empty : viewModel.user.address
                userAddressIsEmptyViewTvAddressAndroidStringInfoEmptyViewTvAddressAndroidStringUserCardColumnNumUserColumnNum = userAddressIsEmpty ? tvAddress.getResources().getString(R.string.info_empty) : userAddress;
        }
        // Example: a friend viewed by someone else has isMe false and isFriend true, so
        // hideFriendButton is true, avatarVisible is true and the avatar is focusable and
        // clickable; on the viewer's own card avatarVisible is false whatever isFriend holds.
        if ((dirtyFlags & 0x7L) != 0) {

            this.avatar.setFocusable(userIsFriend);
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.avatar, avatarVisible);
            // The third argument sets the avatar's clickable state alongside the listener, so only
            // a friend's avatar accepts clicks, which reach handle through the listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.avatar, mCallback10, userIsFriend);
            // Receives the User itself, null when the LiveData is empty or there is no view model.
            com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfoView, userValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendNum, userFriendNumString);
            // Text chosen above: the company, or the info_empty string when it is null or empty;
            // tvAddress, tvJobTitle and tvIndustry use the same rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, userCompanyIsEmptyViewTvCompanyAndroidStringInfoEmptyViewTvCompanyAndroidStringCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userAddressIsEmptyViewTvAddressAndroidStringInfoEmptyViewTvAddressAndroidStringUserCardColumnNumUserColumnNum);
            // Badge visibility follows isQianheUser, which is false when there is no User.
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.tvQianheBadge, userIsQianheUser);
            // The text is user_card_column_num formatted with the column count, and its visibility
            // comes from the same isQianheUser flag as the badge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColumnNum, userColumnNumString);
            com.lantarix.news.util.ViewBindingAdapter2.setVisible(this.tvColumnNum, userIsQianheUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, userJobTitleIsEmptyViewTvJobTitleAndroidStringInfoEmptyViewTvJobTitleAndroidStringJobTitle);
            // Counts are long values turned into decimal text with String.valueOf, e.g. a post
            // count of 42 shows as "42".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostNum, userPostNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, userIndustryIsEmptyViewTvIndustryAndroidStringInfoEmptyViewTvIndustryAndroidStringUserIndustryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, userGoldString);
        }
    }

    // dirty flags: 0x1 viewModel.user, 0x2 viewModel, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void handle(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because the only listener uses id 1; the click is dropped when
        // no view model is set, and the dialog gets the root view's context.
        com.lantarix.news.my.viewmodel.UserProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showDeleteFriendDialog(getRoot().getContext());
        }
    }
}

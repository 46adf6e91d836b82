/*
 * Declares the typed view handles and the UserProfileViewModel slot for the user card screen, with
 * static factories that inflate or bind layout activity_user_card. Each inflate and bindView
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete
 * subclass fills the fields from its bindings array and writes user data into a subset of them.
 * Only setViewModel, implemented by the subclass, both stores the model and schedules a rebind.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.UserProfileViewModel;
import com.lantarix.news.view.user.UserInfoView;

public abstract class UserCardBinding extends ViewDataBinding {

    /**
     * Shown only on another user's card when that user is a friend, and its click opens the
     * delete-friend dialog through the view model.
     */
    @NonNull
    public final ImageView avatar;

    /**
     * Located by id; no view-model data is written to it.
     */
    @NonNull
    public final Button btnOperation;

    @NonNull
    public final CardView cvUserCard;

    @NonNull
    public final ImageView goBack;

    @NonNull
    public final Group groupSns;

    /**
     * Receives the whole User value on each rebind, which may be null.
     */
    @NonNull
    public final UserInfoView userInfoView;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvFriendNum;

    /**
     * Shows the company, or the info_empty string when the company is null or empty; tvJobTitle,
     * tvIndustry and tvAddress follow the same rule.
     */
    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressHint;

    /**
     * Its visibility follows isQianheUser, the same flag that controls tvColumnNum.
     */
    @NonNull
    public final TextView tvQianheBadge;

    @NonNull
    public final TextView tvColumnNum;

    @NonNull
    public final TextView tvCompanyHint;

    @NonNull
    public final TextView tvJobTitle;

    @NonNull
    public final TextView tvJobHint;

    @NonNull
    public final TextView tvPosts;

    @NonNull
    public final TextView tvPostNum;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvReportLineHint;

    @NonNull
    public final TextView tvWhale;

    @NonNull
    public final TextView tvGold;

    /**
     * Null until setViewModel runs; writing the field directly skips the dirty flag and the
     * rebind.
     */
    @Bindable
    protected UserProfileViewModel viewModel;

    /**
     * Views arrive already located, in this fixed order; _localFieldCount is the number of
     * LiveData slots the subclass observes, one for the user.
     */
    protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar, Button btnOperation, CardView cvUserCard, ImageView goBack, Group groupSns, UserInfoView userInfoView, ConstraintLayout layoutTop,
            TextView tvFriend, TextView tvFriendNum, TextView tvCompany, TextView tvAddress, TextView tvAddressHint, TextView tvQianheBadge, TextView tvColumnNum,
            TextView tvCompanyHint, TextView tvJobTitle, TextView tvJobHint, TextView tvPosts, TextView tvPostNum, TextView tvIndustry,
            TextView tvReportLineHint, TextView tvWhale, TextView tvGold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnOperation = btnOperation;
        this.cvUserCard = cvUserCard;
        this.goBack = goBack;
        this.groupSns = groupSns;
        this.userInfoView = userInfoView;
        this.layoutTop = layoutTop;
        this.tvFriend = tvFriend;
        this.tvFriendNum = tvFriendNum;
        this.tvCompany = tvCompany;
        this.tvAddress = tvAddress;
        this.tvAddressHint = tvAddressHint;
        this.tvQianheBadge = tvQianheBadge;
        this.tvColumnNum = tvColumnNum;
        this.tvCompanyHint = tvCompanyHint;
        this.tvJobTitle = tvJobTitle;
        this.tvJobHint = tvJobHint;
        this.tvPosts = tvPosts;
        this.tvPostNum = tvPostNum;
        this.tvIndustry = tvIndustry;
        this.tvReportLineHint = tvReportLineHint;
        this.tvWhale = tvWhale;
        this.tvGold = tvGold;
    }

    public UserProfileViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<UserCardBinding>inflateInternal(inflater, R.layout.activity_user_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the root view comes back detached and without container layout parameters.
        return ViewDataBinding.<UserCardBinding>inflateInternal(inflater, R.layout.activity_user_card, null, false, bindingComponent);
    }

    @NonNull
    public static UserCardBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserCardBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_user_card.
        return (UserCardBinding)bind(bindingComponent, view, R.layout.activity_user_card);
    }
}

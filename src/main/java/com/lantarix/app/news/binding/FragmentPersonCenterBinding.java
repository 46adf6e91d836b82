/*
 * Gives typed access to the views of the fragment_person_center layout and to a bindable
 * UserInfoViewModel. FragmentPersonCenterBindingImpl looks the views up, passes them into the
 * protected constructor and implements setViewModel. The static inflate and bindView methods are
 * the entry points. Each convenience overload forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and then set the view
 * model, so the subclass can push the model's values into these views.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.my.view.HeaderView;
import com.lantarix.news.my.viewmodel.UserInfoViewModel;

/**
 * Holds one non-null reference for each view the layout exposes, so callers reach views through
 * fields instead of findViewById. The fields are final and are fixed once the binding is built.
 */
public abstract class FragmentPersonCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageGo;

    @NonNull
    public final ImageView imageRole;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextView textLogin6;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCircle;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvMenuFirst;

    @NonNull
    public final TextView layoutMenu;

    @NonNull
    public final TextView tvWhale;

    @NonNull
    public final TextView tvVipTip;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvWhaleTitle;

    @NonNull
    public final RelativeLayout layoutUser;

    @Bindable
    protected UserInfoViewModel viewModel;

    /**
     * Forwards the component, the root view and the number of observable slots to ViewDataBinding,
     * then stores each view as given. FragmentPersonCenterBindingImpl passes 6 slots, one for each
     * case of its onFieldChange, so the argument order must match this parameter list exactly.
     */
    protected FragmentPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageGo, ImageView imageRole, HeaderView headerView, ImageButton buttonBack,
        ConstraintLayout layoutTop, CardView cardView, View viewDivider, TextView textLogin6,
        SwipeRefreshLayout refreshLayout, TextView tvCircle, TextView tvFeedback, TextView tvFriend,
        TextView tvMenuFirst, TextView layoutMenu, TextView tvWhale, TextView tvVipTip,
        TextView tvNotice, TextView tvSummary, TextView tvWhaleTitle, RelativeLayout layoutUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGo = imageGo;
        this.imageRole = imageRole;
        this.headerView = headerView;
        this.buttonBack = buttonBack;
        this.layoutTop = layoutTop;
        this.cardView = cardView;
        this.viewDivider = viewDivider;
        this.textLogin6 = textLogin6;
        this.refreshLayout = refreshLayout;
        this.tvCircle = tvCircle;
        this.tvFeedback = tvFeedback;
        this.tvFriend = tvFriend;
        this.tvMenuFirst = tvMenuFirst;
        this.layoutMenu = layoutMenu;
        this.tvWhale = tvWhale;
        this.tvVipTip = tvVipTip;
        this.tvNotice = tvNotice;
        this.tvSummary = tvSummary;
        this.tvWhaleTitle = tvWhaleTitle;
        this.layoutUser = layoutUser;
    }

    /**
     * Abstract so the concrete binding can mark its dirty state and schedule a rebind when the
     * model is replaced; null is accepted.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, the optional parent only supplies layout params for the inflated
     * root; with true, the inflated tree is also added to it.
     */
    @NonNull
    public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_person_center and returns the binding created
        // for its root; component may be null.
        return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the root are not resolved against
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, null, false, component);
    }

    /**
     * Binds a view tree already inflated from fragment_person_center instead of inflating a new
     * one.
     */
    public static FragmentPersonCenterBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonCenterBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // bind returns a plain ViewDataBinding for this layout id, so the cast narrows it to this
        // type.
        return (FragmentPersonCenterBinding)bind(component, view, R.layout.fragment_person_center);
    }
}

/*
 * Declares the container, search bar and title bar handles and the UserListViewModel slot for the
 * user list screen, plus static factories that inflate or bind layout activity_user_list. Every
 * inflate and bindView overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. Storing the model and scheduling a rebind are left to the subclass's setViewModel.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.view.SearchBar;
import com.lantarix.news.view.TitleBar;
import com.lantarix.news.workstation.viewmodel.UserListViewModel;

/**
 * Base binding for activity_user_list. It holds container, searchBar and titleBar plus a
 * UserListViewModel. This TitleBar is com.lantarix.news.view.TitleBar, not the
 * com.midenia.framework.view one used by the unregister binding.
 */
public abstract class UserListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Null until setViewModel runs; writing it directly sets no dirty flag.
     */
    @Bindable
    protected UserListViewModel viewModel;

    /**
     * Views arrive already located from the inflated tree, in this parameter order.
     */
    protected UserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, SearchBar searchBar, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
    }

    public UserListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable UserListViewModel viewModel);

    @NonNull
    public static UserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which the deprecated overload then hands to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<UserListBinding>inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the root comes back detached, without container layout parameters.
        return ViewDataBinding.<UserListBinding>inflateInternal(inflater, R.layout.activity_user_list, null, false, bindingComponent);
    }

    @NonNull
    public static UserListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_user_list.
        return (UserListBinding)bind(bindingComponent, view, R.layout.activity_user_list);
    }
}

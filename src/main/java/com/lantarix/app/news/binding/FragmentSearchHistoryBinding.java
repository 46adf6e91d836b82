/*
 * Gives typed access to the views of the fragment_search_history layout and to a bindable
 * SearchHomeViewModel2. Static factories either inflate that layout or bind an existing view tree.
 * The convenience overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor and implements setViewModel.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2;

/**
 * Each view the layout exposes is a final, non-null field that is set once when the binding is
 * built.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView imageClear;

    @NonNull
    public final RecyclerView recyclerHistory;

    @NonNull
    public final RecyclerView recyclerHot;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textClear;

    @NonNull
    public final TextView textEmpty;

    @NonNull
    public final View view;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewCover;

    @Bindable
    protected SearchHomeViewModel2 viewModel;

    /**
     * Forwards the component, the root and the number of observable slots to ViewDataBinding, then
     * stores the views in the order given, so a subclass must pass them in exactly this order.
     */
    protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer, ImageView imageClear, RecyclerView recyclerHistory,
        RecyclerView recyclerHot, ConstraintLayout layoutRoot, TextView textTitle,
        TextView textClear, TextView textEmpty, View view, View viewBottom, View viewCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageClear = imageClear;
        this.recyclerHistory = recyclerHistory;
        this.recyclerHot = recyclerHot;
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.textClear = textClear;
        this.textEmpty = textEmpty;
        this.view = view;
        this.viewBottom = viewBottom;
        this.viewCover = viewCover;
    }

    /**
     * Abstract so the concrete binding decides how a new or null model is applied to the views.
     */
    public abstract void setViewModel(@Nullable SearchHomeViewModel2 viewModel);

    @Nullable
    public SearchHomeViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the optional parent only supplies layout params; with true, the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_search_history and returns the binding
        // created for its root.
        return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params on the root are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
    }

    public static FragmentSearchHistoryBinding bindView(@NonNull View view) {
        // Binds a view tree already inflated from fragment_search_history instead of inflating a
        // new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchHistoryBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // bind returns a plain ViewDataBinding for this layout id, so the cast narrows it to this
        // type.
        return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
    }
}

/*
 * Extends the list fragment with a view model whose LiveData drive the refresh spinner and the
 * load-more footer, and with item holders built from data binding layouts. onViewCreated runs the
 * list base setup first. It then fetches the view model from the activity or fragment scope,
 * depending on isViewModelShared, observes it and calls onViewModelReady. Three flags are
 * observed: contentHidden shows or hides the refresh spinner, placeholderShown switches the footer
 * between states 1 and 3, and initialFlag switches it between 2 and 3. createViewHolder inflates
 * getItemLayoutRes for each view type and returns a holder whose bind sets the model variable and
 * then calls onBindItem.
 */
package com.midenia.framework.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.midenia.framework.BR;
import com.midenia.framework.viewmodel.BaseViewModel;

public abstract class LJTwoWayDataBindingListBaseFragment<VM extends com.midenia.framework.viewmodel.BaseViewModel, T> extends LJListBaseFragment<T> {

    protected VM viewModel;

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // super runs first so the list base's own onViewCreated work, such as building the
        // skeleton when useSkeleton is true, is done before the view model is observed.
        super.onViewCreated(view, savedInstanceState);

        ViewModelProvider viewModelProvider;

        if (isViewModelShared()) {
            viewModelProvider = ViewModelProviders.of(getActivity());
            viewModel = viewModelProvider.get(getViewModelClass());
        } else {
            viewModelProvider = ViewModelProviders.of(this);
            viewModel = viewModelProvider.get(getViewModelClass());
        }

        observeViewModel(viewModel);

        onViewModelReady(viewModel);
    }

    @Override
    public void observeViewModel(BaseViewModel viewModel) {
        super.observeViewModel(viewModel);

        // Observers are tied to the view lifecycle, so they are dropped in onDestroyView and added
        // again for the next view.
        viewModel.contentHidden.observe(getViewLifecycleOwner(), this::onRefreshingChanged);

        viewModel.placeholderShown.observe(getViewLifecycleOwner(), this::onPlaceholderShownChanged);

        viewModel.initialFlag.observe(getViewLifecycleOwner(), this::onLoadingChanged);
    }

    private void onRefreshingChanged(Boolean loading) {

        if (loading) {
            showRefreshing();
        } else {
            hideRefreshing();
        }
    }

    private void onPlaceholderShownChanged(Boolean shown) {

        if (shown) {
            // State 3 is also the value onRefreshRequested sets when a pull to refresh starts.
            setFooterState(1);
        } else {
            setFooterState(3);
        }
    }

    private void onLoadingChanged(Boolean loading) {

        if (loading) {
            // State 2 is the state updateFooterState leaves unchanged when items are appended.
            setFooterState(2);
        } else {
            setFooterState(3);
        }
    }

    protected abstract void onViewModelReady(VM viewModel);

    /**
     * Create ViewHolder, use {@link ViewDataBinding} instead of traditional {@link BaseViewHolder}
     */
    @Override
    public com.midenia.framework.ui.LJListBaseFragment.BaseViewHolder<T> createViewHolder(ViewGroup parent, int viewType) {

        // The layout is chosen per view type, so every type returned by getItemViewType needs a
        // layout from getItemLayoutRes.
        final ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), getItemLayoutRes(viewType), parent, false);

        // The item binding follows the fragment's lifecycle, not the view's.
        binding.setLifecycleOwner(LJTwoWayDataBindingListBaseFragment.this);

        return new com.midenia.framework.ui.LJListBaseFragment.BaseViewHolder<T>(binding) {

            @CallSuper
            @Override
            public void bind(T item, int position, final OnItemClickListener<T> itemClickListener) {

                super.bind(item, position, itemClickListener);

                binding.setVariable(BR.model, item);
                // getItemViewType here is the holder's RecyclerView type, the same value that
                // chose the layout in createViewHolder.
                onBindItem(item, position, getItemViewType(), binding);
            }
        };
    }

    /**
     * Bind {@link ViewDataBinding} for this item view logics
     *
     * @param item    item data of current position
     * @param viewType type of view
     */
    protected void onBindItem(T item, int position, int viewType, ViewDataBinding binding) {
        // Nothing to do if not override by the supper-class view.
    }

    @LayoutRes
    public abstract int getItemLayoutRes(int viewType);

    public abstract boolean isViewModelShared();

    public abstract Class<VM> getViewModelClass();
}

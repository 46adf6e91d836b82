/*
 * Fragment base that inflates a data binding layout and attaches a view model to it. onCreateView
 * inflates getLayoutResId and ties the binding to the view lifecycle. onViewCreated then takes the
 * view model from the activity scope when isViewModelShared is true, or from the fragment scope
 * otherwise. It observes the view model, binds it to the layout and passes both to onBindingReady.
 * This relies on the binding existing before onViewCreated runs, which the fragment lifecycle
 * order ensures.
 */
package com.midenia.framework.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.midenia.framework.BR;
import com.midenia.framework.viewmodel.BaseViewModel;

public abstract class LJTwoWayDataBindingFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends LJBaseFragment {

    protected VM viewModel;

    protected VDB binding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), container, false);
        // The view lifecycle owner is used rather than the fragment, so binding observers stop
        // when the view is destroyed even while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    protected void bindViewModel(VDB binding) {
        binding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ViewModelProvider viewModelProvider;

        if (isViewModelShared()) {
            // Activity scope: fragments of the same activity asking for the same class get one
            // shared instance.
            viewModelProvider = ViewModelProviders.of(getActivity());
            viewModel = viewModelProvider.get(getViewModelClass());
        } else {
            viewModelProvider = ViewModelProviders.of(this);
            viewModel = viewModelProvider.get(getViewModelClass());
        }

        observeViewModel(viewModel);

        bindViewModel(binding);

        onBindingReady(viewModel, binding);
    }

    protected abstract int getLayoutResId();

    protected abstract void onBindingReady(VM viewModel, VDB binding);

    protected abstract boolean isViewModelShared();

    protected abstract Class<VM> getViewModelClass();
}

/*
 * Builds an activity screen from a data binding layout tied to a view model. When the intent is
 * handled, the view model is fetched from the activity scope and observed. The layout is then set
 * as content, the view model is bound to it and the title bar is initialised. Subclasses get both
 * objects through onBindingReady.
 */
package com.midenia.framework.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.midenia.framework.BR;
import com.midenia.framework.viewmodel.BaseViewModel;

public abstract class LJTwoWayDataBindingActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends LJBaseActivity {

    protected VM viewModel;

    protected VDB binding;

    @Override
    protected void setupContent(Intent intent, final Bundle savedInstanceState) {
    }

    @Override
    public void handleIntent(Intent intent, Bundle savedInstanceState) {
        initViewModelAndBinding();
    }

    private void initViewModelAndBinding() {
        // The provider is scoped to this activity, so getViewModelClass yields the same instance
        // across configuration changes until the activity finishes.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        viewModel = viewModelProvider.get(getViewModelClass());

        observeViewModel(viewModel);

        // setContentView inflates getLayoutId and installs it as the window content, so binding is
        // null before this line and usable by everything after it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // Without a lifecycle owner, LiveData read in binding expressions would not refresh the
        // views.
        binding.setLifecycleOwner(this);

        bindViewModel(binding);

        initTitleBar();

        onBindingReady(viewModel, binding);
    }

    protected void bindViewModel(VDB binding) {
        binding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected boolean isLayoutSkipped(final int layoutResId) {
        // Returns true for every id; the layout is installed by DataBindingUtil.setContentView in
        // initViewModelAndBinding.
        return true;
    }

    @Override
    public abstract int getLayoutId();

    public abstract void onBindingReady(VM viewModel, VDB binding);

    public abstract Class<VM> getViewModelClass();
}

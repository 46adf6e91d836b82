package com.lantarix.news.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midenia.framework.BR;
import com.midenia.framework.R;
import com.midenia.framework.ui.LJTwoWayDataBindingActivity;
import com.midenia.framework.viewmodel.BaseViewModel;

/**
 * App base for data-bound screens: the view model is set on the binding under getVariableId, and
 * the title bar and status bar take getTitleBarColor.
 */
public abstract class TwoWayDataBindingActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends LJTwoWayDataBindingActivity<VM, VDB> {

    @Override
    public void handleIntent(Intent intent, Bundle savedInstanceState) {
        super.handleIntent(intent, savedInstanceState);
        View titleBar = findViewById(R.id.titlebar);
        if (titleBar != null) {
            titleBar.setBackgroundColor(getTitleBarColor());
        }
    }

    /**
     * A variable id of 0 (BR._all) sets no variable, for layouts that declare no view model.
     */
    @Override
    protected void bindViewModel(VDB binding) {
        binding.setVariable(getVariableId(), viewModel);
    }

    public int getVariableId() {
        return BR.viewModel;
    }

    public int getTitleBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getStatusBarColor() {
        return getTitleBarColor();
    }

    @Override
    protected int getNavigationIcon() {
        return androidx.appcompat.R.drawable.abc_ic_ab_back_material;
    }
}

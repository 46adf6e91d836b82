/*
 * Base list fragment that, when the view model is a UserAwareViewModel, turns each value posted to
 * its activityResult LiveData into a call to this fragment's onActivityResult. Subclasses must
 * still supply getItemViewType.
 */
package com.lantarix.news.ui;

import com.lantarix.news.model.ActivityResult;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;
import com.midenia.framework.viewmodel.BaseViewModel;

public abstract class TwoWayDataBindingListBaseFragment<VM extends UserAwareViewModel, T> extends LJTwoWayDataBindingListBaseFragment<VM, T> {
    @Override
    public void observeViewModel(BaseViewModel viewModel) {
        super.observeViewModel(viewModel);
        // Other view models get only the observation done by the superclass.
        if (viewModel instanceof UserAwareViewModel) {
            ((UserAwareViewModel) viewModel).activityResult.observe(this, this::observeActivityResult);
        }
    }

    private void observeActivityResult(ActivityResult result) {
        onActivityResult(result.requestCode, result.resultCode, result.data);
    }

    @Override
    public abstract int getItemViewType(int position, T model);

}

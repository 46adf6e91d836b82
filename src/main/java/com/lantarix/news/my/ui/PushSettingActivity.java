package com.lantarix.news.my.ui;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityPushSettingBinding;
import com.lantarix.news.my.viewmodel.PushSettingsViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

/**
 * Each of the four toggles saves the whole push config whenever it changes.
 */
public class PushSettingActivity extends TwoWayDataBindingActivity<PushSettingsViewModel, ActivityPushSettingBinding> {

    @Override
    public Class<PushSettingsViewModel> getViewModelClass() {
        return PushSettingsViewModel.class;
    }

    @Override
    public void onBindingReady(PushSettingsViewModel viewModel, ActivityPushSettingBinding binding) {
        setTitle(R.string.title_push_setting);

        // The config is loaded before the observers attach. A new observer receives a value that
        // is already set, so a save can run on the initial load as well as on a user toggle.
        viewModel.loadPushConfig();
        viewModel.commentNotify.observe(this, it -> PushSettingActivity.onFirstSettingChanged(viewModel, it));
        viewModel.likeNotify.observe(this, it -> PushSettingActivity.onSecondSettingChanged(viewModel, it));
        viewModel.privateMsgNotify.observe(this, it -> PushSettingActivity.onThirdSettingChanged(viewModel, it));
        viewModel.friendNotify.observe(this, it -> PushSettingActivity.onFourthSettingChanged(viewModel, it));
    }

    private static void onFirstSettingChanged(PushSettingsViewModel viewModel, Boolean it) {
        viewModel.savePushConfig();
    }

    private static void onSecondSettingChanged(PushSettingsViewModel viewModel, Boolean it) {
        viewModel.savePushConfig();
    }

    private static void onThirdSettingChanged(PushSettingsViewModel viewModel, Boolean it) {
        viewModel.savePushConfig();
    }

    private static void onFourthSettingChanged(PushSettingsViewModel viewModel, Boolean it) {
        viewModel.savePushConfig();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_setting;
    }

}

/*
 * Shows the push-notification settings and writes them back whenever one changes. onBindingReady
 * first asks the view model to load the current configuration, then observes its four notification
 * flags. Each observer ignores the new value and calls savePushConfig, so the view model must
 * already hold every flag it saves.
 */
package com.lantarix.news.my.ui;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityPushSettingBinding;
import com.lantarix.news.my.viewmodel.PushSettingsViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

public class PushSettingActivity extends TwoWayDataBindingActivity<PushSettingsViewModel, ActivityPushSettingBinding> {

    @Override
    public Class<PushSettingsViewModel> getViewModelClass() {
        return PushSettingsViewModel.class;
    }

    @Override
    public void onBindingReady(PushSettingsViewModel viewModel, ActivityPushSettingBinding binding) {
        setTitle(R.string.title_push_setting);

        viewModel.loadPushConfig();
        // LiveData also hands an observer the value it already holds once the activity is started,
        // so values present at that point lead to a save as well.
        viewModel.commentNotify.observe(this, enabled -> PushSettingActivity.onCommentNotifyChanged(viewModel, enabled));
        viewModel.likeNotify.observe(this, enabled -> PushSettingActivity.onLikeNotifyChanged(viewModel, enabled));
        viewModel.privateMsgNotify.observe(this, enabled -> PushSettingActivity.onPrivateMsgNotifyChanged(viewModel, enabled));
        viewModel.friendNotify.observe(this, enabled -> PushSettingActivity.onFriendNotifyChanged(viewModel, enabled));
    }

    private static void onCommentNotifyChanged(PushSettingsViewModel viewModel, Boolean enabled) {
        viewModel.savePushConfig();
    }

    private static void onLikeNotifyChanged(PushSettingsViewModel viewModel, Boolean enabled) {
        viewModel.savePushConfig();
    }

    private static void onPrivateMsgNotifyChanged(PushSettingsViewModel viewModel, Boolean enabled) {
        viewModel.savePushConfig();
    }

    private static void onFriendNotifyChanged(PushSettingsViewModel viewModel, Boolean enabled) {
        viewModel.savePushConfig();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_setting;
    }

}

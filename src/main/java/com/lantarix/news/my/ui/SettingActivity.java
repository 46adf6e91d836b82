/*
 * Settings screen with account management, push settings, service terms, the about page, logout
 * and cache clearing. initView creates the SettingViewModel, binds it to the inflated layout and
 * asks it for the cache size. The public methods that take a View have the signature of layout
 * click handlers; each opens a page or a confirmation dialog. Logout and cache clearing reach the
 * view model only through the dialog listeners.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SettingBinding;
import com.lantarix.news.App;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.my.ui.account.AccountManagerSettingActivity;
import com.lantarix.news.my.viewmodel.SettingViewModel;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.DialogManager;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.ResourceUtil;
import com.midenia.framework.util.ClickUtils;

public class SettingActivity extends BaseActivity {

    SettingBinding binding;

    SettingViewModel viewModel;

    /**
     * isLogin travels as an intent extra; callers pass whether a session exists.
     */
    public static void launch(Context context, boolean isLogin) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        // The content view is set here through DataBindingUtil rather than from getLayoutId, which
        // returns 0.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setViewModel(viewModel);
        // Needed so LiveData bound in the layout refreshes the views.
        binding.setLifecycleOwner(this);
        setTitleBar(binding.titleBar);
        binding.titleBar.setCenterTitle(ResourceUtil.getString(R.string.setting));
        viewModel.loadCacheSize(this);
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void goToAccountManagerPage(View view) {
        if(ClickUtils.isFastClick(view)){
            return;
        }
        // The account page opens only if checkLoggedIn reports true to the callback; false does
        // nothing here.
        App.checkLoggedIn(this::onLoginChecked);
    }

    private void onLoginChecked(Boolean isLoggedIn) {
        if (isLoggedIn) {
            Navigator.NavigationBuilder.create(this).setTarget(AccountManagerSettingActivity.class).start();
        }
    }

    public void goToPushManagerPage(View view) {
        if(ClickUtils.isFastClick(view)){
            return;
        }
        Navigator.NavigationBuilder.create(this).setTarget(PushSettingActivity.class).start();
    }

    public void goToServiceTermsPage(View view) {
        if(ClickUtils.isFastClick(view)){
            return;
        }
        // The target URL is read from SystemConfigManager on each click, not cached in this
        // activity.
        UrlRouter.create(this)
                .setUrl(SystemConfigManager.getInstance().getConfig().getFrontStaticUrls().getServiceAndPrivacy())
                .navigate();
    }

    public void goToAboutUsPage(View view) {
        if(ClickUtils.isFastClick(view)){
            return;
        }
        UrlRouter.create(this)
                .setUrl(SystemConfigManager.getInstance().getConfig().getFrontStaticUrls().getAbout())
                .navigate();
    }

    public void logout(View view) {
        DialogManager.getInstance().showResDialogSingle(
                this,
                R.string.msg_logout,
                R.string.confirm,
                R.string.cancel,
                this::onLogoutConfirmed
        );
    }

    /**
     * dialog and which are not inspected, so every call the dialog makes to this listener logs
     * out.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        viewModel.logout();
    }

    public void clearCache(View view) {
        DialogBuilder.create(this)
                .setMessageRes(R.string.msg_clear_cache)
                .setPositiveTextRes(R.string.confirm)
                .setNegativeTextRes(R.string.cancel)
                .setPositiveListener(this::onClearCacheConfirmed)
                .show();
    }

    /**
     * Registered only as the positive listener, so cancelling leaves the cache untouched.
     */
    private void onClearCacheConfirmed(DialogInterface dialog, int which) {
        viewModel.clearCache();
    }

}

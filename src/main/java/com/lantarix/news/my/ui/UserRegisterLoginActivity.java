/*
 * Hosts the register and login fragment and reacts to events from the shared
 * RegisterLoginViewModel. onCreate adds UserRegisterLoginFragment on first creation only.
 * onBindingReady maps closeEvent to the forget-password page, finishRequested to closing the page,
 * and navigateHome to a dialog about updated password rules. finish sends a still logged-out user
 * to the main page when the starter asked for that fallback.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityUserRegisterLoginBinding;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel.OPERATION_TYPE;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.Navigator;

public class UserRegisterLoginActivity extends TwoWayDataBindingActivity<RegisterLoginViewModel, ActivityUserRegisterLoginBinding> {

    private static final String TO_HOME_IF_NOT_LOGIN_KEY = "toHomeIfNotLogin";


    public static void start(Context context) {
        // A plain start never falls back to the main page.
        startWithHomeFallback(context, false);
    }

    public static void startWithHomeFallback(Context context, boolean toHomeIfNotLogin) {
        Intent intent = new Intent(context, UserRegisterLoginActivity.class);
        intent.putExtra(TO_HOME_IF_NOT_LOGIN_KEY, toHomeIfNotLogin);
        ActivityUtils.startActivitySafely(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue_light));
        }
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, UserRegisterLoginFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public Class<RegisterLoginViewModel> getViewModelClass() {
        return RegisterLoginViewModel.class;
    }

    @Override
    public void onBindingReady(RegisterLoginViewModel viewModel, ActivityUserRegisterLoginBinding binding) {
        viewModel.closeEvent.observe(this, this::onForgetPasswordClick);
        viewModel.finishRequested.observe(this, this::onLoginSuccess);
        viewModel.navigateHome.observe(this, (it) -> showPasswordRulesDialog(viewModel, it));
    }

    private void onForgetPasswordClick(Void unused) {
        UserLoginInfoEditActivity.start(this, OPERATION_TYPE.FORGET_PASSWORD);
    }

    private void onLoginSuccess(Boolean finishRequested) {
        // Only true closes the page.
        if (finishRequested) {
            finish();
        }
    }

    private void showPasswordRulesDialog(RegisterLoginViewModel viewModel, Boolean unused) {
        // Not cancelable, so the user has to pick one of the two buttons.
        DialogBuilder.create(this)
                .setCancelable(false)
                .setMessageRes(R.string.tips_password_rules_updated)
                .setPositiveText("修改密码")
                .setPositiveListener((dialog, which) -> UserRegisterLoginActivity.this.onChangePasswordConfirmed(viewModel, dialog, which))
                .setNegativeText("取消")
                .setNegativeListener((dialog, which) -> onPasswordDialogCancelled(viewModel, dialog, which))
                .show();
    }

    private void onChangePasswordConfirmed(RegisterLoginViewModel viewModel, DialogInterface dialog, int which) {
        // Both buttons clear backRequested and set finishRequested to true, which the observer in
        // onBindingReady turns into finish(). Confirming also opens the change-password page.
        viewModel.backRequested.setValue(null);
        viewModel.finishRequested.setValue(true);
        UserLoginInfoEditActivity.start(this, OPERATION_TYPE.CHANGE_PASSWORD);
    }

    private static void onPasswordDialogCancelled(RegisterLoginViewModel viewModel, DialogInterface dialog, int which) {
        viewModel.backRequested.setValue(null);
        viewModel.finishRequested.setValue(true);
    }

    @Override
    public void finish() {
        // The fallback applies only if the starter set the flag and no one is logged in when the
        // page closes.
        if (getIntent().getBooleanExtra(TO_HOME_IF_NOT_LOGIN_KEY, false)) {
            if (!SessionManager.getInstance().isLoggedIn()) {
                Navigator.openMainPage();
            }
        }
        super.finish();
    }

    @Override
    public void setContentView(int layoutResID) {
            super.setContentView(layoutResID);
    }

    @Override
    public int getTitleBarColor() {
        return getResources().getColor(R.color.login_blue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register_login;
    }

}

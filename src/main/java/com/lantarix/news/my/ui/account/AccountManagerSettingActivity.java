/*
 * Shows account management settings for the signed-in user. It displays the masked phone number
 * from the user LiveData and offers click handlers that open the phone change, password change and
 * account deletion screens. A user who is not logged in gets a toast and the activity is finished.
 * Changing the phone first asks for confirmation in a text dialog and then starts
 * UserLoginInfoEditActivity in verify-old-phone mode; changing the password opens the same
 * activity directly in change-password mode.
 */
package com.lantarix.news.my.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.UserLoginInfoEditActivity;
import com.lantarix.news.my.ui.account.delete.UserUnRegisterActivity;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.DialogManager;
import com.lantarix.news.util.LegacyUtil;

public class AccountManagerSettingActivity extends BaseActivity {
    @Override
    public void initView(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        setTitle(R.string.title_account_manager);
        setTitleBarElevation(0);

        // finish() only asks for the activity to close, so the phone lookup and observer below
        // still run in this call.
        if (!SessionManager.getInstance().isLoggedIn()) {
            LegacyUtil.showToast(getString(R.string.function_need_login));
            finish();
        }

        TextView phoneView = findViewById(R.id.tv_phone);
        // Each SessionManager emitted by the user LiveData refreshes the masked phone while this
        // activity is at least started.
        App.getUserLiveData().observe(this, session -> bindPhone(phoneView, session));
    }

    private static void bindPhone(TextView view, SessionManager session) {
        view.setText(session.getMaskedPhone());
    }

    /**
     * Empty override; nothing is loaded after initView.
     */
    @Override
    protected void initData(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_account_manager;
    }

    public void changePhone(View view) {
        // Only the confirm button gets a listener; the cancel button is given null.
        DialogManager.getInstance().showTextDialog(this, getResources().getString(R.string.msg_change_phone),
                getResources().getString(R.string.dialog_button_change_phone),
                getResources().getString(R.string.cancel),
                this::onChangePhoneConfirmed,
                null);
    }

    private void onChangePhoneConfirmed(DialogInterface dialogInterface, int i) {
        UserLoginInfoEditActivity.start(this, UserLoginInfoEditViewModel.OPERATION_TYPE.VERIFY_OLD_PHONE);
    }

    public void changePassword(View view) {
        // Unlike changePhone, this asks for no confirmation.
        UserLoginInfoEditActivity.start(this, UserLoginInfoEditViewModel.OPERATION_TYPE.CHANGE_PASSWORD);
    }

    public void unRegister(View view) {
        UserUnRegisterActivity.Launcher.start(this);
    }
}

/*
 * Runs one of four phone or password operations, chosen by an OPERATION_TYPE passed at start:
 * verifying the old phone, binding a new one, changing the password or resetting a forgotten one.
 * initView maps the int extra back to the type, hands it to UserLoginInfoEditViewModel and binds
 * the layout. Submitting first passes an SMS captcha dialog and then asks the view model to submit
 * the code. When saveSucceeded fires, onOperationCompleted picks the next step by type; verifying
 * the old phone leads straight into binding a new one.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.UserLoginInfoEditBinding;
import com.lantarix.news.model.RichText;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel.OPERATION_TYPE;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.RichTextBuilder;

public class UserLoginInfoEditActivity extends BaseActivity {

    private static final String OPERATION_TYPE_KEY = "operationType";


    /**
     * Null until initView maps the extra. initData switches on it and onOperationCompleted
     * branches on it.
     */
    private OPERATION_TYPE operationType;

    /**
     * The type travels as its int value and is mapped back in initView.
     */
    public static void start(Context context, OPERATION_TYPE type) {
        Navigator.NavigationBuilder.create(context)
                .setTarget(UserLoginInfoEditActivity.class)
                .putInt(OPERATION_TYPE_KEY, type.getValue())
                .start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only FORGET_PASSWORD is allowed without a login. A null operationType also fails this
        // test, so a logged-out user is sent back in that case too.
        if (operationType != OPERATION_TYPE.FORGET_PASSWORD && !SessionManager.getInstance().isLoggedIn()) {
            LegacyUtil.showToast(ResourceUtil.getString(R.string.function_need_login));
            finish();
        }
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        UserLoginInfoEditViewModel viewModel = ViewModelProviders.of(this).get(UserLoginInfoEditViewModel.class);
        UserLoginInfoEditActivity.this.observeViewModel(viewModel);

        // A missing extra gives -1. When setValue returns null, the page shows an error and ends
        // before any layout is set.
        operationType = OPERATION_TYPE.setValue(getIntent().getIntExtra(OPERATION_TYPE_KEY, -1));
        if (operationType == null) {
            LegacyUtil.showToast(ResourceUtil.getString(R.string.error_arg_invalid_argument));
            finish();
            return;
        }

        // The operation is selected before saveSucceeded is observed and before the layout is
        // bound.
        viewModel.selectOperation(operationType);
        viewModel.saveSucceeded.observe(this, it -> UserLoginInfoEditActivity.this.onOperationCompleted(viewModel, it));

        UserLoginInfoEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_user_login_info_edit);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setTitleBar(binding.titleBar);

        binding.tvLogin.setOnClickListener(v -> UserLoginInfoEditActivity.this.onSubmitClick(binding, viewModel, v));
        viewModel.bindAgreementText(getString(R.string.text_register_service_agreement_base), binding.tvAgreement, this);

        // Builds the hint from three segments; only the middle one is clickable, and it opens the
        // login page through the view model.
        RichTextBuilder.create(binding.tvHint)
                .addText(new RichText(getString(R.string.tips_old_phone_unavailable_base), R.color.globalTextSmall))
                .addText(new RichText(getString(R.string.tips_lantarix_secretary), R.color.theme_color, v -> UserLoginInfoEditActivity.this.onSecretaryClick(viewModel, v)))
                .addText(new RichText("解决", R.color.globalTextSmall))
                .setExpandable(false)
                .build();
    }

    private void onOperationCompleted(UserLoginInfoEditViewModel viewModel, Boolean it) {
        // The emitted value is not checked, so any emission counts as a completed operation.
        if (operationType == OPERATION_TYPE.CHANGE_PASSWORD) {
            if (SessionManager.getInstance().isLoggedIn()) {
                // A logged-in password change logs out through the view model instead of finishing
                // here.
                viewModel.logout();
            } else {
                finish();
            }
        } else if (operationType == OPERATION_TYPE.VERIFY_OLD_PHONE){
            // A verified old phone chains straight into binding the new one, and this page then
            // closes.
            start(UserLoginInfoEditActivity.this, OPERATION_TYPE.BIND_NEW_PHONE);
            finish();
        } else {
            finish();
        }
    }

    private void onSubmitClick(UserLoginInfoEditBinding binding, UserLoginInfoEditViewModel viewModel, View view) {
        SmsCaptchaDialogFragment.showCaptchaDialog(this, binding.etVerifyCode.getText().toString(),
                (success, sessionId, sig, token, scene) -> {
                    if (success) {
                        // Example: showBindNewPhone true submits with 2 and false with 1, while
                        // null skips the submit even after a passed captcha.
                        Boolean showBindNewPhone = viewModel.showBindNewPhone.getValue();
                        if (showBindNewPhone == null) {
                            return;
                        }
                        viewModel.submitCodeLogin(showBindNewPhone ? 2 : 1, scene, sessionId, sig, token);
                    }
                });
    }

    private void onSecretaryClick(UserLoginInfoEditViewModel viewModel, RichText it) {
        viewModel.openLoginPage(this);
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        switch (operationType) {
            case VERIFY_OLD_PHONE:
                setTitle(R.string.title_verify_old_phone);
                break;
            case BIND_NEW_PHONE:
                setTitle(R.string.title_bind_new_phone);
                break;
            case CHANGE_PASSWORD:
                setTitle(R.string.title_change_password);
                break;
            case FORGET_PASSWORD:
                setTitle(R.string.title_forget_password);
                break;
        }
        setTitleBarElevation(0);
    }

    @Override
    public int getLayoutId() {
        // The layout is set through DataBindingUtil in initView, so no id is returned here.
        return 0;
    }
}

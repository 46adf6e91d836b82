/*
 * Final confirmation step. On confirm, the SMS code passed in the intent is checked together with
 * the session phone. When codeVerified turns true, the user is logged out. If isQianheUser is
 * true, the result screen opens under REQUEST_RESULT. Otherwise a success toast shows and main tab
 * 3 opens. When the result screen returns RESULT_DONE, this screen sends RESULT_CONFIRMED back to
 * the verification screen and closes.
 */
package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.app.lanjing.R
import com.lantarix.app.news.binding.UnRegisterConfirmActivityBinding
import com.lantarix.news.my.SessionManager
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel
import com.lantarix.news.ui.TwoWayDataBindingActivity
import com.lantarix.news.util.Navigator
import com.midenia.framework.util.ToastUtil

class UserUnRegisterConfirmActivity : TwoWayDataBindingActivity<RegisterLoginViewModel, UnRegisterConfirmActivityBinding>() {

    override fun getViewModelClass(): Class<RegisterLoginViewModel> {
        return RegisterLoginViewModel::class.java
    }

    override fun onBindingReady(viewModel: RegisterLoginViewModel, databind: UnRegisterConfirmActivityBinding) {
        setTitle("确认注销")

        viewModel.fetchCaptchaImage()

        databind.tvConfirm.setOnClickListener {
            // EXTRA_SMS_CODE is put in by startWithSmsCode. getStringExtra returns null if the
            // screen was started some other way.
            viewModel.verifySmsCode(SessionManager.getInstance().getPhone(), intent.getStringExtra(EXTRA_SMS_CODE))
        }
        databind.tvCancel.setOnClickListener {
            setResult(RESULT_CONFIRMED)
            finish()
        }

        // Only a true value acts. A false one leaves the user on this screen.
        viewModel.codeVerified.observe(this, object : Observer<Boolean> {
            override fun onChanged(o: Boolean?) {
                if (o!!) {
                    // Both branches call logout. In this branch it runs before the result screen
                    // is started.
                    if (SessionManager.getInstance().isQianheUser()) {
                        SessionManager.getInstance().logout()
                        UserUnRegisterResultActivity.Launcher.start(this@UserUnRegisterConfirmActivity)
                    } else {
                        ToastUtil.show(R.string.msg_delete_account_success)
                        SessionManager.getInstance().logout()
                        Navigator.openMainPageAtTab(3)
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_un_register_confirm
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result screen sets RESULT_DONE on every exit through onBackPressed, so leaving it
        // always closes this screen too.
        if (REQUEST_RESULT == requestCode
                && UserUnRegisterResultActivity.RESULT_DONE == resultCode) {
            setResult(RESULT_CONFIRMED)
            finish()
        }
    }

    companion object Launcher {

        const val REQUEST_RESULT = 1003
        /**
         * The verification screen matches this against its REQUEST_CONFIRM before closing itself.
         */
        const val RESULT_CONFIRMED = 3001
        const val EXTRA_SMS_CODE = "smsCode"

        /**
         * The request code is the verification screen's REQUEST_CONFIRM, so its onActivityResult
         * receives what this screen sets.
         */
        fun startWithSmsCode(context: Context, smsCode: String) {
            Navigator.NavigationBuilder.create(context)
                    .setTarget(UserUnRegisterConfirmActivity::class.java)
                    .putString(EXTRA_SMS_CODE, smsCode)
                    .setRequestCode(UserUnRegisterIdeVerificationActivity.REQUEST_CONFIRM)
                    .start()
        }
    }
}

/*
 * Identity check step. It shows the user's display name and masked phone. Sending an SMS code goes
 * through a captcha dialog first. The typed code is submitted through SubmitClickListener. When
 * captchaVerified turns true, the confirm screen starts with the typed code under REQUEST_CONFIRM.
 * When that screen returns RESULT_CONFIRMED, this screen sets RESULT_VERIFIED for the first
 * deletion screen and closes.
 */
package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.app.lanjing.R
import com.lantarix.app.news.binding.UnregisterIdentityVerificationBinding
import com.lantarix.news.my.SessionManager
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel
import com.lantarix.news.ui.SmsCaptchaDialogFragment
import com.lantarix.news.ui.TwoWayDataBindingActivity
import com.lantarix.news.util.Navigator

class UserUnRegisterIdeVerificationActivity : TwoWayDataBindingActivity<RegisterLoginViewModel, UnregisterIdentityVerificationBinding>() {

    override fun getViewModelClass(): Class<RegisterLoginViewModel> {
        return RegisterLoginViewModel::class.java
    }

    override fun onBindingReady(viewModel: RegisterLoginViewModel, databind: UnregisterIdentityVerificationBinding) {
        setTitle("身份确认")
        // A null value is ignored and false does nothing. Only true moves on to the confirm
        // screen.
        viewModel.captchaVerified.observe(this, object : Observer<Boolean> {
            override fun onChanged(verified: Boolean?) {
                if (verified == null) {
                    return
                }
                if (verified) {
                    // The code is read from etCode when captchaVerified changes, not when submit
                    // was clicked. Text edited in between is what gets forwarded.
                    UserUnRegisterConfirmActivity.Launcher.startWithSmsCode(this@UserUnRegisterIdeVerificationActivity, databind.etCode.getText().toString())
                }
            }
        })

        // bind model
        databind.tvName.text = SessionManager.getInstance().getUser().getDisplayName()
        databind.tvPhone.text = SessionManager.getInstance().getMaskedPhone()

        // The listener calls verifyCaptcha. The observer above then acts on captchaVerified.
        databind.tvSubmit.setOnClickListener(SubmitClickListener(viewModel, databind))
        databind.tvThink.setOnClickListener {
            setResult(RESULT_VERIFIED)
            finish()
        }

        //check sms code
        databind.etCode.addTextChangedListener(CodeTextWatcher(viewModel))

        // phone gets the unmasked number, while the screen shows only the masked one.
        viewModel.setPhone(SessionManager.getInstance().getPhone())

        // Sending a code first goes through the captcha dialog. Its values reach submitCodeLogin
        // only on success.
        databind.tvSendCode.setOnClickListener {
            SmsCaptchaDialogFragment.showCaptchaDialog(this@UserUnRegisterIdeVerificationActivity, SessionManager.getInstance().getPhone(), object : SmsCaptchaDialogFragment.ResultCallback {
                override fun onResult(success: Boolean, sessionId: String?, sig: String?, token: String?, scene: String?) {
                    if (success == null) {
                        return
                    }
                    if (success) {
                        // The callback's values are passed in a different order: scene comes
                        // before sessionId, sig and token.
                        viewModel.submitCodeLogin(5, scene, sessionId, sig, token)
                    }
                }
            })

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_un_register_identity_verification
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed deletion is passed on. Backing out of the confirm screen leaves this
        // screen open.
        if (requestCode == REQUEST_CONFIRM
                && resultCode == UserUnRegisterConfirmActivity.RESULT_CONFIRMED) {
            setResult(RESULT_VERIFIED)
            finish()
        }
    }

    companion object Launcher {

        const val REQUEST_CONFIRM = 1002
        /**
         * Checked by the first deletion screen under its REQUEST_VERIFY.
         */
        const val RESULT_VERIFIED = 2001

        /**
         * The request code is the first screen's REQUEST_VERIFY, so that screen can close when
         * RESULT_VERIFIED comes back.
         */
        fun start(context: Context) {
            Navigator.NavigationBuilder.create(context)
                    .setTarget(UserUnRegisterIdeVerificationActivity::class.java)
                    .setRequestCode(UserUnRegisterActivity.REQUEST_VERIFY)
                    .start()
        }
    }

}

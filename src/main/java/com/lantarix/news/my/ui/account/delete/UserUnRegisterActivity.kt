/*
 * First screen of account deletion. It shows the masked phone number and loads the cancellation
 * agreement into a WebView. From there the user either goes on to identity verification or leaves.
 * Verification is started with REQUEST_VERIFY. When it reports RESULT_VERIFIED, this screen closes
 * as well, so the deletion chain unwinds back past its entry point.
 */
package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.app.lanjing.R
import com.lantarix.app.news.binding.UnRegisterActivityBinding
import com.lantarix.news.my.SessionManager
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel
import com.lantarix.news.ui.TwoWayDataBindingActivity
import com.lantarix.news.util.Navigator

class UserUnRegisterActivity : TwoWayDataBindingActivity<RegisterLoginViewModel, UnRegisterActivityBinding>() {

    override fun getViewModelClass(): Class<RegisterLoginViewModel> {
        return RegisterLoginViewModel::class.java
    }

    override fun onBindingReady(viewModel: RegisterLoginViewModel, dataBind: UnRegisterActivityBinding) {

        setTitle("账号注销")

        dataBind.tvStep2.text = String.format("将%s账号注销", SessionManager.getInstance().getMaskedPhone())

        // 加载html
        dataBind.webView.setWebViewClient(WebViewClient())
        // With a plain WebViewClient set, links clicked in the page load inside this WebView
        // instead of going to an outside browser.
        dataBind.webView.setWebChromeClient(WebChromeClient())
        dataBind.webView.loadUrl("https://m.newsapp.example/app/agreement/account_cancel")

        // The verification Launcher attaches REQUEST_VERIFY, which is the code onActivityResult
        // below matches.
        dataBind.tvNext.setOnClickListener { UserUnRegisterIdeVerificationActivity.Launcher.start(this@UserUnRegisterActivity) }
        dataBind.tvThink.setOnClickListener { finish() }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_un_register
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match. Any other result, such as the user backing out of verification
        // without a result, leaves this screen open.
        if (requestCode == REQUEST_VERIFY
                && resultCode == UserUnRegisterIdeVerificationActivity.RESULT_VERIFIED) {
            finish()
        }
    }

    companion object Launcher {

        /**
         * Shared with the verification screen's Launcher, which sets it as that screen's request
         * code.
         */
        const val REQUEST_VERIFY = 1001

        fun start(context: Context) {
            Navigator.NavigationBuilder.create(context)
                    .setTarget(UserUnRegisterActivity::class.java)
                    .start()
        }
    }

}

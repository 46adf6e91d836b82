package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.lanjing.R
import com.lantarix.news.ui.BaseActivity
import com.lantarix.news.util.Navigator

/**
 * 注销结果页面
 */
class UserUnRegisterResultActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_unregister_result
    }

    override fun initData(intent: Intent, savedInstanceState: Bundle?) {
    }

    override fun initView(intent: Intent, savedInstanceState: Bundle?) {
        setTitle("账号注销")

        findViewById<View>(R.id.tv_now)!!.setOnClickListener { onBackPressed() }
    }

    /**
     * Every way out, including the tv_now button, passes through here, reports RESULT_DONE so the
     * confirm and identity screens close too, and opens main tab 3 after this page closes.
     */
    override fun onBackPressed() {
        setResult(RESULT_DONE)
        super.onBackPressed()
        Navigator.openMainPageAtTab(3)
    }

    companion object Launcher {
        const val RESULT_DONE = 4001

        /**
         * Started with REQUEST_RESULT so the confirm screen's onActivityResult can match it.
         */
        fun start(context: Context) {
            Navigator.NavigationBuilder.create(context)
                    .setTarget(UserUnRegisterResultActivity::class.java)
                    .setRequestCode(UserUnRegisterConfirmActivity.REQUEST_RESULT)
                    .start()
        }
    }
}

/*
 * On click, sends the session's full phone number and the code field's current text to
 * verifyCaptcha. The text is read at click time, so whatever is typed at that moment is sent.
 */
package com.lantarix.news.my.ui.account.delete

import android.view.View
import com.lantarix.app.news.binding.UnregisterIdentityVerificationBinding
import com.lantarix.news.my.SessionManager
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel

internal class SubmitClickListener(private val viewModel: RegisterLoginViewModel,
                                   private val databind: UnregisterIdentityVerificationBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.verifyCaptcha(SessionManager.getInstance().getPhone(), databind.etCode.getText().toString())
    }
}

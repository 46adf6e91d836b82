/*
 * Sets the view model's pending flag on every edit of the code field, so anything observing
 * pending is told whether the code is complete.
 */
package com.lantarix.news.my.ui.account.delete

import android.text.Editable
import android.text.TextWatcher
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel

internal class CodeTextWatcher(private val viewModel: RegisterLoginViewModel)
    : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the length matters: "123" gives false, "1234" true, "12345" false again.
        viewModel.pending.value = s.length > 0 && s.length == 4
    }

    override fun afterTextChanged(s: Editable) {}
}

/*
 * Collects the feedback text and a contact, which may be empty, from two inputs and posts them
 * through ApiService.submitAppFeedback when the submit button is tapped. initView binds the inputs
 * and the click listener. The submit handler disables the button while the request runs, so a
 * second tap cannot send a duplicate, and re-enables it in either callback. A successful response
 * records the FEEDBACK analytics action, shows a toast and closes the screen.
 */
package com.lantarix.news.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.lanjing.R;
import com.lantarix.news.api.ApiService;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseActivity;
import com.midenia.framework.util.ToastUtil;

/**
 * Sends the user's feedback and a contact to the feedback endpoint, then closes.
 */
public class FeedBackActivity extends BaseActivity {

    private final ApiService api = new NewsApiDelegate();

    private EditText contentInput;
    private EditText contactInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Intent intent, Bundle savedInstanceState) {
        setTitle("意见反馈");
        contentInput = findViewById(R.id.et_feedback_content);
        contactInput = findViewById(R.id.et_feedback_contact);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
    }

    private void onSubmitClick(View view) {
        // The content is trimmed first, so input made only of spaces counts as empty and nothing
        // is sent.
        String content = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.error_publish_sns_no_content);
            return;
        }
        view.setEnabled(false);
        api.submitAppFeedback(content, contactInput.getText().toString().trim(), new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The button is re-enabled before the success check, so a response that isn't a
                // success leaves the user on the screen, free to submit again, with no message
                // shown.
                view.setEnabled(true);
                if (response.isSuccess()) {
                    UserAction.FEEDBACK.commit();
                    ToastUtil.showToast("提交成功");
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                view.setEnabled(true);
                if (TextUtils.isEmpty(message)) ToastUtil.showToast("提交失败");
            }
        });
    }
}

/*
 * Shows a code typed into a single EditText as up to eight separate character boxes. The
 * constructor inflates the layout, collects the boxes in order and hides the caret. On every
 * change, the text watcher then copies the text into the boxes and reports it to the one
 * registered listener.
 */
package com.midenia.lib.widget.verifycodeinputview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midenia.lib.verifycodeinputview.R;

/**
 * 校验码输入的View.
 *
 */
public class VerifyCodeInputView extends RelativeLayout {

    /**
     * Also sizes codeViews, which the constructor fills with eight layout ids by hand, so both
     * must change together.
     */
    private static int MAX = 8;

    private TextView[] codeViews;
    private EditText editText;
    private String code;

    private OnCodeChangedListener listener;

    public VerifyCodeInputView(Context context) {
        this(context, null);
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View.inflate(context, R.layout.widget_verify_code_input, this);

        codeViews = new TextView[MAX];
        codeViews[0] = findViewById(R.id.verify_code_input_view_edit_text_tv_0);
        codeViews[1] = findViewById(R.id.verify_code_input_view_edit_text_tv_1);
        codeViews[2] = findViewById(R.id.verify_code_input_view_edit_text_tv_2);
        codeViews[3] = findViewById(R.id.verify_code_input_view_edit_text_tv_3);
        codeViews[4] = findViewById(R.id.verify_code_input_view_edit_text_tv_4);
        codeViews[5] = findViewById(R.id.verify_code_input_view_edit_text_tv_5);
        codeViews[6] = findViewById(R.id.verify_code_input_view_edit_text_tv_6);
        codeViews[7] = findViewById(R.id.verify_code_input_view_edit_text_tv_7);

        editText = findViewById(R.id.verify_code_input_view_edit_text);
        editText.setCursorVisible(false);
        bindTextWatcher();
    }

    private void bindTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // code is cached here and is what getEditContent returns. It stays null until the
                // first change.
                code = editText.getText().toString();
                for (int i = 0; i < MAX; i++) {
                    // For "123", boxes 0 to 2 show 1, 2 and 3 and boxes 3 to 7 are cleared, so
                    // stale characters vanish after a delete.
                    if (i < code.length()) {
                        codeViews[i].setText(String.valueOf(code.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }
                if (listener != null) {
                    // Completion is an exact length match: 8 characters gives true, while 7 or 9
                    // gives false, and only the first 8 are ever shown.
                    listener.onCodeChanged(code.length() == MAX, code);
                }
            }
        });
    }

    public void setTextChangedListener(OnCodeChangedListener listener) {
        // Only one listener is held. A new call replaces the old one, and null stops the reports.
        this.listener = listener;
    }

    public String getEditContent() {
        return code;
    }

    public interface OnCodeChangedListener {
        void onCodeChanged(boolean isCompleted, String code);
    }
}

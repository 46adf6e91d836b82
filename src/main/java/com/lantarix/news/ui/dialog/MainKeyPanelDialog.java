/*
 * Shows a comment input box, pinned to the bottom of the screen, that switches between the soft
 * keyboard and an emoticon panel. The two-argument constructor supplies the prefilled text and the
 * InputCallback; onCreateView wires up the views and reports every edit through onTextChange. The
 * send button and the panel's own send (onSend) run the same steps: trim the text, show a toast if
 * it is empty, otherwise pass it to callback() and dismiss. onStart sizes and places the window
 * after the dialog exists.
 */
package com.lantarix.news.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.lanjing.R;
import com.lantarix.news.view.EmoticonEditText;
import com.lantarix.news.view.SoftInputLayout;
import com.lantarix.news.view.emoticons.EmotionPanel;
import com.midenia.framework.util.ToastUtil;

public class MainKeyPanelDialog extends DialogFragment implements EmotionPanel.EmotionPanelCallback {
    /**
     * Receives the final text through callback() and each edit through onTextChange; it is held
     * only in this field, so it is not kept when the system recreates the dialog.
     */
    private InputCallback<String> callback;

    private EmoticonEditText inputEditText;
    private ImageView emoticonButton;
    private TextView sendButton;

    /**
     * Text to prefill into the input; null or empty leaves the input blank.
     */
    private String content;

    public MainKeyPanelDialog() {
    }

    public MainKeyPanelDialog(String text, InputCallback<String> callback) { setCallback(callback);
        content = text;
    }

    public void setCallback(InputCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, so it is called in onCreate rather than
        // later.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.MyEditTextDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One that the system rebuilds after a restart has no callback to take the comment, so it
        // shows nothing and closes.
        if (callback == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_main_keypanl,container,false);
        SoftInputLayout softKeyboardStateHelper = view.findViewById(R.id.softinput_layout);

        inputEditText = view.findViewById(R.id.et_content);
        emoticonButton = view.findViewById(R.id.open_button);
        sendButton = view.findViewById(R.id.send);

        // Tapping view_null closes the dialog without sending anything.
        view.findViewById(R.id.view_null).setOnClickListener(this::onCancelClick);

        // Places the cursor after the prefilled text. This runs before the TextWatcher is
        // attached, so the prefill does not trigger onTextChange.
        if (!TextUtils.isEmpty(content)) {
            inputEditText.setText(content);
            inputEditText.setSelection(content.length());
            sendButton.setTextColor(getResources().getColor(R.color.blue));
        }

        EmotionPanel emotionPanel = view.findViewById(R.id.emotionLayout);
        emotionPanel.setEmotionPanelCallback(this);

        sendButton.setOnClickListener(this::onSendClick);
        // Passes the layout along so the toggle can check whether the emoticon panel is currently
        // showing.
        emoticonButton.setOnClickListener(v -> onEmoticonToggle(softKeyboardStateHelper, v));

        // Posted 200 ms later, so the keyboard request runs after this method has returned and the
        // view is attached to the dialog.
        inputEditText.postDelayed(this::showKeyboard, 200);
        inputEditText.setOnFocusChangeListener(this::onInputFocusChanged);
        // 更改发送按钮样式
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text enables send, even whitespace alone; "  " enables the button,
                // but the send handler trims it to empty and shows the toast instead.
                Editable editable = inputEditText.getText();
                if (editable!= null && editable.length() > 0) {
                    sendButton.setTextColor(getResources().getColor(R.color.blue));
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setTextColor(getResources().getColor(R.color.globalTextTips));
                    sendButton.setEnabled(false);
                }
                callback.onTextChange(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Sends the trimmed text: "  hi " becomes "hi". Empty text shows a toast and keeps the dialog
     * open.
     */
    private void onSendClick(View v) {
        Editable editable = inputEditText.getText();
        if (editable == null) {
            return;
        }
        String content = editable.toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("评论内容不能为空！");
            return;
        }

        callback.callback(content);
        dismiss();
    }

    /**
     * If the panel is showing, switches back to the keyboard and focuses the input. Otherwise it
     * opens the panel and clears focus, and the focus listener then swaps the button icon.
     */
    private void onEmoticonToggle(SoftInputLayout softKeyboardStateHelper, View v) {
        if (softKeyboardStateHelper.isPanelVisible()) {
            KeyboardUtil.showKeyboard(inputEditText);
            inputEditText.requestFocus();
        } else {
            softKeyboardStateHelper.showPanel();
            inputEditText.clearFocus();
        }
    }

    private void showKeyboard() {
        KeyboardUtil.showKeyboard(inputEditText);
    }

    /**
     * The icon shows what a tap will switch to: the emotion icon while typing, the keyboard icon
     * while the panel is open.
     */
    private void onInputFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            emoticonButton.setImageResource(R.drawable.keyboard_emotion);
        } else {
            emoticonButton.setImageResource(R.drawable.keyboard);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go here because the dialog's window exists by onStart; the window spans
        // the screen width and full height, anchored to the bottom, and resizes above the soft
        // keyboard.
        Window window = getDialog().getWindow();
        getDialog().setCancelable(true);
        //去掉背景圆角
        window.setBackgroundDrawableResource(R.color.transparent);
        //添加动画
        window.setWindowAnimations(R.style.bottomDialog);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAttributes(lp);
    }

    @Override
    public void onEmotionSelected(int key, String emoticon) {
        // Integer.MIN_VALUE marks the delete key
        if (key == Integer.MIN_VALUE) {
            // Only ACTION_DOWN is dispatched, so the EditText handles it as a single backspace at
            // the cursor.
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            inputEditText.dispatchKeyEvent(event);
        } else {
            inputEditText.insertEmoticon(emoticon);
        }
    }

    @Override
    public void onSend() {
        Editable editable = inputEditText.getText();
        if (editable == null) {
            return;
        }
        String content = editable.toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("评论内容不能为空！");
            return;
        }

        callback.callback(content);
        dismiss();
    }

    /**
     * Adds per-edit notification to the callback(T) method that receives the final text.
     */
    public interface InputCallback<T> extends com.lantarix.news.callback.ValueCallback2<T> {

        void onTextChange(T value);
    }
}

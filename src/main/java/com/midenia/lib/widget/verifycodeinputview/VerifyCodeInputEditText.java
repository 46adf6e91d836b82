/*
 * An EditText that keeps the caret pinned at the end of its text and swallows rapid repeated taps.
 */
package com.midenia.lib.widget.verifycodeinputview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

class VerifyCodeInputEditText extends AppCompatEditText{

    private long lastTime = 0;

    public VerifyCodeInputEditText(Context context) {
        super(context);
    }

    public VerifyCodeInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // 选取的是最后一个
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        // 清除选择
        setSelection(length);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 500ms内重复的按下事件直接消费
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long time = System.currentTimeMillis();
            // lastTime is updated even when a tap is swallowed. With downs at 0, 300 and 900 ms,
            // the first and last get through, since 900 - 300 is 600.
            if (time - lastTime < 500) {
                lastTime = time;
                return true;
            }
            lastTime = time;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Edit text whose content passes through EmoticonManager's replaceEmoticons whenever text is set
 * or an emoticon is inserted at the cursor. It also relays selection changes to one optional
 * listener and asks its parent not to intercept its touch gestures.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.view.emoticons.EmoticonManager;

public class EmoticonEditText extends AppCompatEditText {

    private SelectionChangeListener selectionListener;

    public EmoticonEditText(Context context) {
        super(context);
    }

    public EmoticonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 插入表情
     */
    public void insertEmoticon(String emoticon) {
        if (TextUtils.isEmpty(emoticon)) {
            return;
        }
        // An insert that would exceed the length limit is dropped entirely: with a limit of 100,
        // 98 characters typed and a 7 character emoticon code, only 2 characters fit, so nothing
        // changes.
        int maxLength = ViewUtils.getMaxLength(this);
        int availableLength = maxLength - length();
        if (availableLength < emoticon.length()) {
            return;
        }
        int index = getSelectionStart();
        // An invalid cursor position falls back to appending at the end.
        if (index < 0 || index >= length()) {
            index = length();
        }
        getEditableText().insert(index, EmoticonManager.getInstance(getContext())
                .replaceEmoticons(emoticon));
        try {
            // The cursor advances by the length of the raw emoticon string, and a failure to place
            // it is ignored.
            setSelection(index + emoticon.length());
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
        } else {
            super.setText(EmoticonManager.getInstance(getContext())
                    .replaceEmoticons(text), type);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setSelectionChangeListener(SelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    public interface SelectionChangeListener {
        void onSelectionChanged(int selStart, int selEnd);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 阻止父容器拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);

        return super.onTouchEvent(event);

    }

}

/*
 * Text view that runs every non-empty text it is given through EmoticonManager's replaceEmoticons
 * before display.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantarix.news.view.emoticons.EmoticonManager;

public class EmoticonTextView extends AppCompatTextView {
    public EmoticonTextView(Context context) {
        super(context);
    }

    public EmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 支持表情
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Empty or null text goes straight to the base class, since there is nothing to convert.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
        } else {
            // The manager is looked up from this view's context on each call.
            super.setText(EmoticonManager.getInstance(getContext())
                    .replaceEmoticons(text), type);
        }
    }

}

/*
 * An AppCompat EditText that screens text coming from the input method against an optional regular
 * expression and an optional character count read from layout attributes. onCreateInputConnection
 * wraps the platform connection in LimitInputConnection, whose commitText reads the outer view's
 * fields and either rejects the text with a toast or passes it on. Only commits from the input
 * method go through this check; setText does not.
 */
package com.midenia.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.midenia.framework.R;

import java.util.regex.Pattern;

/**
 * EditText，可添加字符合法性校验、字符最大数量提示
 *
 */
@Deprecated
public class LimitEditText extends AppCompatEditText {

    /**
     * 最大字符数
     */
    private int maxCharsCount = -1;
    /**
     * 超过最大字符数的提示文案
     */
    private String maxCharsToast;
    /**
     * 非法字符提示文案
     */
    private String toastContent;
    /**
     * 合法字符的正则表达式
     */
    private String patternContent;

    /**
     * Without attributes nothing is read, so the count stays -1, no pattern is set, and every
     * commit passes unchecked.
     */
    public LimitEditText(Context paramContext) {
        super(paramContext);
    }

    public LimitEditText(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        readAttributes(paramAttributeSet);
    }

    private int getTextLength() {
        return getText() != null ? getText().length() : 0;
    }

    public void readAttributes(AttributeSet paramAttributeSet) {
        TypedArray localTypedArray = getContext().obtainStyledAttributes(paramAttributeSet, R.styleable.LimitEditText);
        maxCharsToast = localTypedArray.getString(R.styleable.LimitEditText_toast_max_chars_content);
        // An absent attribute yields 0 rather than -1, so with a limit message set, every commit
        // shows that message, since any length is at least 0.
        maxCharsCount = localTypedArray.getInteger(R.styleable.LimitEditText_max_chars_count, 0);
        toastContent = localTypedArray.getString(R.styleable.LimitEditText_toast_content);
        patternContent = localTypedArray.getString(R.styleable.LimitEditText_pattern_content);
        localTypedArray.recycle();
    }

    public void setMaxCharsCount(int maxCharsCount) {
        this.maxCharsCount = maxCharsCount;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo paramEditorInfo) {
        InputConnection localInputConnection = super.onCreateInputConnection(paramEditorInfo);
        return new LimitInputConnection(localInputConnection, false);
    }

    private boolean matchesPattern(CharSequence paramCharSequence, String paramString) {
        // Null text or an empty pattern counts as no match. Pattern.matches needs the whole
        // sequence to match, so "a1" fails against [a-z]+.
        if ((paramCharSequence == null) || (TextUtils.isEmpty(paramString))) {
            return false;
        }
        return Pattern.matches(paramString, paramCharSequence);
    }

    /**
     * 可对输入的字符进行拦截，判断字符的合法性
     */
    class LimitInputConnection extends InputConnectionWrapper {

        LimitInputConnection(InputConnection paramInputConnection, boolean paramBoolean) {
            super(paramInputConnection, paramBoolean);
        }

        @Override
        public boolean commitText(CharSequence paramCharSequence, int paramInt) {
            // A non-empty commit that does not match the pattern is dropped, and false is returned
            // to the input method. The warning toast is shown only when its text is set.
            if ((!TextUtils.isEmpty(patternContent)) && (!TextUtils.isEmpty(paramCharSequence)) && (!matchesPattern(paramCharSequence, patternContent))) {
                if (!TextUtils.isEmpty(toastContent)) {
                    Toast.makeText(getContext(), toastContent, Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            // At or past the limit the message is shown, and the text is still committed, just as
            // on the path below.
            if (maxCharsCount > -1 && getTextLength() >= maxCharsCount && !TextUtils.isEmpty(maxCharsToast)) {
                Toast.makeText(getContext(), maxCharsToast, Toast.LENGTH_SHORT).show();
                return super.commitText(paramCharSequence, paramInt);
            }
            return super.commitText(paramCharSequence, paramInt);
        }
    }
}

/*
 * EditText subclass that screens text committed by the input method. Each commit must fully match
 * a regex taken from the pattern_content attribute, and a toast is shown when the field already
 * holds the configured maximum. Settings come from LimitEditText attributes, read either by the
 * two-argument constructor or by a host view calling loadAttributes and setMaxCharsCount. The
 * checks live in an InputConnectionWrapper returned from onCreateInputConnection, so they see
 * keyboard commits only, not setText or other programmatic edits.
 */
package com.lantarix.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import fj.edittextcount.lib.R;

import java.util.regex.Pattern;

@Deprecated
public class LimitEditText extends AppCompatEditText {

    /**
     * -1 turns the length toast off; the value stays -1 only when loadAttributes is never called,
     * because loadAttributes defaults the attribute to 0.
     */
    private int maxCharsCount = -1;
    private String maxCharsToast;
    private String toastContent;
    private String patternContent;

    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    private int getTextLength() {
        return getText() != null ? getText().length() : 0;
    }

    public void loadAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LimitEditText);

        maxCharsToast = a.getString(R.styleable.LimitEditText_toast_max_chars_content);
        maxCharsCount = a.getInteger(R.styleable.LimitEditText_max_chars_count, 0);
        toastContent = a.getString(R.styleable.LimitEditText_toast_content);
        patternContent = a.getString(R.styleable.LimitEditText_pattern_content);
        a.recycle();

    }

    public void setMaxCharsCount(int maxCharsCount) {
        this.maxCharsCount = maxCharsCount;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the connection the base class builds, with mutable false, so every IME commit goes
        // through LimitInputConnection first.
        return new LimitInputConnection(super.onCreateInputConnection(outAttrs), false);
    }

    private boolean matchesPattern(CharSequence text, String pattern) {
        // Pattern.matches needs the whole text to match, not a part of it; a null text or an empty
        // pattern counts as no match.
        return text != null && !TextUtils.isEmpty(pattern) && Pattern.matches(pattern, text);
    }

    class LimitInputConnection extends InputConnectionWrapper {

        LimitInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // With no pattern, or an empty commit, the regex step is skipped. A commit that fails
            // the pattern is rejected by returning false, after an optional toast, so the text is
            // never inserted.
            if (!TextUtils.isEmpty(patternContent) && !TextUtils.isEmpty(text)) {
                if (!matchesPattern(text, patternContent)) {
                    if (!TextUtils.isEmpty(toastContent)) {
                        Toast.makeText(getContext(), toastContent, Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
            }
            int currentLength = getTextLength();
            // Uses the length before this commit. With maxCharsCount 10 and 10 chars already
            // present, the toast appears and the commit still goes ahead below.
            if (maxCharsCount > -1 && currentLength >= maxCharsCount) {
                if (!TextUtils.isEmpty(maxCharsToast)) {
                    Toast.makeText(getContext(), maxCharsToast, Toast.LENGTH_SHORT).show();
                }
            }

            return super.commitText(text, newCursorPosition);
        }
    }
}

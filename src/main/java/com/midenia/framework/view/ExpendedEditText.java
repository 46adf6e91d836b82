/*
 * Wraps an inflated LimitEditText with a counter label and a divider line, all configured from XML
 * attributes in the constructor. A text watcher trims input beyond maxCount characters, reports
 * the text to the optional callback and refreshes the counter. The counter shows either the
 * characters left or typed over max. The deprecated fluent setters only change stored fields or
 * the inner views; count changes reach the screen after applyCountSettings re-applies the filter,
 * watcher and label.
 */
package com.midenia.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midenia.framework.R;
import com.midenia.framework.callback.ValueCallback2;

public class ExpendedEditText extends ConstraintLayout {

    /**
     * Counter modes: Singular shows the characters remaining, and Percentage shows typed over max.
     */
    public static final String TYPE_SINGULAR = "Singular";
    public static final String TYPE_PERCENTAGE = "Percentage";

    private String countType = TYPE_SINGULAR;//计数类型
    private int maxCount = 100;//最大字数
    private int minHeight = 100;//输入框最小高度
    /**
     * With zero alpha bits, this default draws transparent lines unless the lineColor attribute is
     * given.
     */
    private int lineColor = 0x000000;//分割线颜色
    private int textColor = Color.BLACK;
    private ValueCallback2<String> textCallback;

    private String text;
    private String hint;

    private LimitEditText editText;
    private TextView countView;
    private View lineUp;
    private View lineDown;

    public ExpendedEditText(Context context) {
        this(context, null);
    }

    public ExpendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first so that the child views exist for the findViewById calls
        // below.
        LayoutInflater.from(context).inflate(R.layout.layout_expended_edittext_count, this, true);
        editText = findViewById(R.id.etContent);
        editText.readAttributes(attrs);
        countView = findViewById(R.id.tvNum);
        lineUp = findViewById(R.id.vLineUp);
        lineDown = findViewById(R.id.vLineDn);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpendedEditText);
        text = typedArray.getString(R.styleable.ExpendedEditText_text);
        editText.setText(text);
        // Puts the cursor after the initial text rather than at its start.
        editText.setSelection(editText.getText().length());
        hint = typedArray.getString(R.styleable.ExpendedEditText_hint);
        editText.setHint(hint);
        int hintTextColor = typedArray.getColor(R.styleable.ExpendedEditText_hintTextColor, Color.rgb(155, 155, 155));
        editText.setHintTextColor(hintTextColor);
        // The dimension is read in px, which setMinHeight takes as is.
        int mMinHeight = typedArray.getDimensionPixelOffset(R.styleable.ExpendedEditText_minHeight, 200);
        editText.setMinHeight(mMinHeight);
        maxCount = typedArray.getInt(R.styleable.ExpendedEditText_maxLength, 100);
        editText.setMaxCharsCount(maxCount);
        lineColor = typedArray.getColor(R.styleable.ExpendedEditText_lineColor, lineColor);
        lineDown.setBackgroundColor(lineColor);
        lineUp.setBackgroundColor(lineColor);


        float textSize = typedArray.getFloat(R.styleable.ExpendedEditText_textSize, 16);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        textColor = typedArray.getColor(R.styleable.ExpendedEditText_textColor, textColor);
        editText.setTextColor(textColor);

        float countTextSize = typedArray.getFloat(R.styleable.ExpendedEditText_promptTextSize, 12);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, countTextSize);

        // Defaults to the text colour, so the counter matches the input unless it is set
        // separately.
        int countTextColor = typedArray.getColor(R.styleable.ExpendedEditText_promptTextColor, textColor);
        countView.setTextColor(countTextColor);

        // Attribute value 0 picks Singular; any other value picks Percentage.
        int type = typedArray.getInt(R.styleable.ExpendedEditText_type, 0);
        if (type == 0) {
            countType = TYPE_SINGULAR;
        } else {
            countType = TYPE_PERCENTAGE;
        }
        if (countType.equals(TYPE_SINGULAR)) {
            countView.setText(String.valueOf(maxCount));
        } else if (countType.equals(TYPE_PERCENTAGE)) {
            countView.setText("0/" + maxCount);
        }

        int promptPosition = typedArray.getInt(R.styleable.ExpendedEditText_promptPosition, 0);
        // Value 0 shows the lower divider, and any other value shows the upper one.
        if (promptPosition == 0) {
            lineDown.setVisibility(VISIBLE);
            lineUp.setVisibility(GONE);
        } else {
            lineUp.setVisibility(VISIBLE);
            lineDown.setVisibility(GONE);
        }

        typedArray.recycle();
        // The length filter stops typing or pasting past maxCount chars before the watcher runs.
        // The watcher is added only after the initial text is set, so that text does not fire the
        // callback.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        editText.addTextChangedListener(mTextWatcher);
        // Makes the counter reflect any initial text from the attributes.
        updateCountText();

    }

    /**
     * 获取内部LimitEditText
     */
    public LimitEditText getEtContent() {
        return editText;
    }

    private int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue / fontScale + 0.5f);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection is read first so that trimming removes characters just before the
            // cursor, where the latest input went.
            editStart = editText.getSelectionStart();
            editEnd = editText.getSelectionEnd();
            // The watcher is detached while deleting so that each delete does not re-enter
            // afterTextChanged. It is re-attached before the callback runs.
            editText.removeTextChangedListener(mTextWatcher);

            // Example with maxCount 5, "abcdef" and the cursor at 6: the range 5 to 6 is deleted,
            // leaving "abcde". A cursor at 0 makes it trim from the end instead.
            while (countCharacters(s.toString()) > maxCount) {
                if (editStart <= 0) {
                    s.delete(s.length() - 1, s.length());
                    continue;
                }
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            editText.addTextChangedListener(mTextWatcher);
            if (textCallback != null) {
                textCallback.callback(s.toString());
            }
            updateCountText();
        }
    };

    /**
     * Must be called after setCountType or setMaxCount, since those only store the field. Removing
     * the watcher before adding it keeps it registered exactly once.
     */
    @Deprecated
    public ExpendedEditText applyCountSettings() {
        if (countType.equals(TYPE_SINGULAR)) {
            countView.setText(String.valueOf(maxCount));
        } else if (countType.equals(TYPE_PERCENTAGE)) {
            countView.setText("0/" + maxCount);
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        editText.removeTextChangedListener(mTextWatcher);
        editText.addTextChangedListener(mTextWatcher);
        updateCountText();
        return this;
    }

    @Deprecated
    public ExpendedEditText setLineColor(String lineColor) {
        lineUp.setBackgroundColor(Color.parseColor(lineColor));
        lineDown.setBackgroundColor(Color.parseColor(lineColor));
        return this;
    }

    @Deprecated
    public ExpendedEditText setCountType(String countType) {
        this.countType = countType;
        return this;
    }

    @Deprecated
    public ExpendedEditText setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    @Deprecated
    public ExpendedEditText setHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    @Deprecated
    public ExpendedEditText setEditMinHeight(int minHeight) {
        editText.setMinHeight(minHeight);
        return this;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * The watcher fires here, so the text is trimmed to maxCount and the callback receives it.
     */
    public void setText(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    /**
     * 设置输入回调
     *
     * @param textCallback
     */
    public void setOnTextChangedListener(ValueCallback2<String> textCallback) {
        // The callback receives the text after any trimming, on every change made while the
        // watcher is attached.
        this.textCallback = textCallback;
    }


    /**
     * 计算输入字符数量，并更新显示
     */
    private void updateCountText() {
        // With maxCount 100 and 30 characters typed, Singular shows "70" and Percentage shows
        // "30/100". The first term of the Percentage label works out to the typed count.
        if (countType.equals(TYPE_SINGULAR)) {
            countView.setText(String.valueOf(maxCount - getInputCount()));
        } else if (countType.equals(TYPE_PERCENTAGE)) {
            countView.setText(maxCount - (maxCount - getInputCount()) + "/" + maxCount);
        }
    }

    /**
     * 获取输入个数
     *
     * @return
     */
    private long getInputCount() {
        return countCharacters(editText.getText().toString());
    }

    /**
     * 统计字数（每个字符计为1）
     *
     * @param s
     * @return
     */
    private long countCharacters(CharSequence s) {
        // Counts one per char, so the result equals s.length(). A character outside the basic
        // plane, stored as a surrogate pair, counts as 2.
        double count = 0;
        for (int i = 0; i < s.length(); i++) {
            count += 1;
        }
        return Math.round(count);
    }

}

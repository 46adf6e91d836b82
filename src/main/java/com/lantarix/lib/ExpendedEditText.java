package com.lantarix.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fj.edittextcount.lib.R;

/**
 * edittext的二次封装，带字数提示
 */

public class ExpendedEditText extends ConstraintLayout {
    public static final String SINGULAR_TYPE = "Singular";//单数类型 显示剩余可输入的字符数
    public static final String PERCENTAGE_TYPE = "Percentage";//百分比类型  显示输入比例

    private String type = SINGULAR_TYPE;
    private int maxCount = 100;//最大文字数

    private int minHeight = 100;//最小高度
    private LimitEditText editText;
    private TextView promptView;//显示字数提示
    private View lineUpView;//下划线
    private View lineDownView;//下划线
    private String text;//初始文字
    private int lineColor = Color.TRANSPARENT;
    private int textColor = Color.BLACK;
    private String hint;
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;//起始位置
        private int editEnd;//结束位置
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = editText.getSelectionStart();
            editEnd = editText.getSelectionEnd();
            //当前输入长度大于max_length 时移除输入的字符
            editText.removeTextChangedListener(mTextWatcher);
            while (countChars(s.toString()) > maxCount){
                if (editStart <= 0) {
                    s.delete(s.length() - 1, s.length());
                    continue;
                }
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            editText.addTextChangedListener(mTextWatcher);

            updatePrompt();
        }
    };

    public ExpendedEditText(Context context) {
        this(context, null);
    }
    //必须实现这个构造参数他妈XML inflate 才会成功
    public ExpendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fj_edittext_count, this,true);

        editText = findViewById(R.id.etContent);
        editText.loadAttributes(attrs);
        promptView = findViewById(R.id.tvNum);
        lineUpView = findViewById(R.id.vLineUp);
        lineDownView = findViewById(R.id.vLineDn);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpendedEditText);
        if(ta != null){
            text = ta.getString(R.styleable.ExpendedEditText_text);
            editText.setText(text);//设置默认文字
            editText.setSelection(editText.getText().length());//光标定位

            hint = ta.getString(R.styleable.ExpendedEditText_hint);
            editText.setHint(hint);//设置默认文字
            editText.setHintTextColor(ta.getColor(R.styleable.ExpendedEditText_hintTextColor, Color.rgb(155,155,155)));

            int minHeightPx = ta.getDimensionPixelOffset(R.styleable.ExpendedEditText_minHeight, 200);
            editText.setMinHeight(minHeightPx);//设置最小高度

            maxCount = ta.getInt(R.styleable.ExpendedEditText_maxLength,100);
            editText.setMaxCharsCount(maxCount);

            lineColor = ta.getColor(R.styleable.ExpendedEditText_lineColor, lineColor);
            lineDownView.setBackgroundColor(lineColor);
            lineUpView.setBackgroundColor(lineColor);

            int textSizePx = ta.getDimensionPixelOffset(R.styleable.ExpendedEditText_textSize,
                    (int) (16 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f));
            int textSizeSp = spToPx(context, textSizePx);
            editText.setTextSize(textSizeSp);
            textColor = ta.getColor(R.styleable.ExpendedEditText_textColor, textColor);
            editText.setTextColor(textColor);

            int promptTextSizePx = ta.getDimensionPixelSize(R.styleable.ExpendedEditText_promptTextSize,
                    (int) (12 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f));
            int promptTextSizeSp = spToPx(context, promptTextSizePx);
            promptView.setTextSize(promptTextSizeSp);//设置提示字数textSize
            promptView.setTextColor(ta.getColor(R.styleable.ExpendedEditText_promptTextColor,
                    textColor));//设置提示字数textColor

            int promptType = ta.getInt(R.styleable.ExpendedEditText_type,0);
            if(promptType == 0){
                type = SINGULAR_TYPE;
            }else {
                type = PERCENTAGE_TYPE;
            }
            if(type.equals(SINGULAR_TYPE)){
                promptView.setText(String.valueOf(maxCount));
            }else {
                promptView.setText("0/"+maxCount);
            }

            int promptPosition = ta.getInt(R.styleable.ExpendedEditText_promptPosition, 0);
            if(promptPosition == 0){
                lineDownView.setVisibility(View.VISIBLE);
                lineUpView.setVisibility(View.GONE);
            }else {
                lineUpView.setVisibility(View.VISIBLE);
                lineDownView.setVisibility(View.GONE);
            }
            ta.recycle();
        }

        //长度筛选
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxCount)
        });
        editText.addTextChangedListener(mTextWatcher);

        updatePrompt();
    }

    public LimitEditText getEtContent() {
        return editText;
    }

    /**
     * px转成sp值
     */
    private int spToPx(Context context, float sp){
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp / scale + 0.5f);
    }

    @Deprecated
    public ExpendedEditText applyConfig(){
        if(type.equals(SINGULAR_TYPE)){
            promptView.setText(String.valueOf(maxCount));
        }else if(type.equals(PERCENTAGE_TYPE)){
            promptView.setText("0/"+maxCount);
        }
        //长度筛选
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxCount)
        });
        editText.removeTextChangedListener(mTextWatcher);
        editText.addTextChangedListener(mTextWatcher);
        updatePrompt();
        return this;
    }

    @Deprecated
    public ExpendedEditText setLineColor(String lineColor){//lineColor带#
        lineUpView.setBackgroundColor(Color.parseColor(lineColor));
        lineDownView.setBackgroundColor(Color.parseColor(lineColor));
        return this;
    }

    @Deprecated
    public ExpendedEditText setType(String type){
        this.type = type;
        return this;
    }

    @Deprecated
    public ExpendedEditText setMaxCount(int maxCount){
        this.maxCount = maxCount;
        return this;
    }

    @Deprecated
    public ExpendedEditText setHint(String hintString){
        editText.setHint(hintString);
        return this;
    }

    @Deprecated
    public ExpendedEditText setInputMinHeight(int minHeight){
        editText.setMinHeight(minHeight);
        return this;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());//光标定位
    }

    /**刷新提示内容*/
    private void updatePrompt(){
        if(type.equals(SINGULAR_TYPE)){
            long currentCount =  getInputCount();
            promptView.setText(String.valueOf(maxCount - currentCount));
        }else if(type.equals(PERCENTAGE_TYPE)){
            long currentCount =  getInputCount();
            promptView.setText((maxCount-(maxCount - currentCount))+"/"+maxCount);
        }
    }
    /**获取当前已输入字数*/
    private long getInputCount() {
        String inputStr = editText.getText().toString();
        return countChars(inputStr);
    }
    /**统计字符数量，每个字符算一个*/
    private long countChars(CharSequence s) {
        double cnLength = 0;//总字符数量

        final int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if(c > '\u0000'){
                cnLength ++;
            }else{
                cnLength ++;
            }
        }
        return Math.round(cnLength);
    }
}

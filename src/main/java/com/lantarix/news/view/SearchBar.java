/*
 * Search box built entirely in code as a horizontal row: a search icon, a weighted edit text, a
 * clear button inside a framed background, and a cancel text button. init reads the hint attribute
 * first and then adds the children in that left-to-right order. The edit text drives the rest: its
 * text watcher shows or hides the clear button and reports when the text is empty, its editor
 * action hands the text to inputCallback, and hideKeyboard and showKeyboard switch its
 * focusability along with the soft keyboard.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantarix.app.news.R;
import com.lantarix.news.callback.ResultCallback;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewUtils;

/**
 * 新闻搜索框，自定义了简洁的样式
 */
public class SearchBar extends LinearLayout {
    /**
     * 清除输入内容的“x”按钮
     */
    private ImageView clearButton;

    /**
     * Added last, so it sits at the right end; removeCancelButton takes it out.
     */
    private TextView cancelButton;

    private EditText editText;

    /**
     * 搜索框提示文字
     */
    private String hintText;

    /**
     * 点击取消按钮的监听器
     */
    private View.OnClickListener cancelClickListener;

    /**
     * 输入框的回车监听
     */
    private ResultCallback<String> inputCallback;

    /**
     * Notified each time the text becomes empty, whether by typing, by the clear button or by
     * setText.
     */
    private EmptyTextListener emptyTextListener;


    public SearchBar(Context context) {
        super(context);
        init(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * 初始化入口
     */
    private void init(Context context, AttributeSet attrs) {
        // The hint must be read before initEditText applies it, and the clear button must exist
        // before the edit text's content changes, since the text watcher uses it.
        readStyle(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        initLeftIcon(context);
        initEditText(context);
        initClearButton(context);
        initCancelButton(context);
    }

    /**
     * 读取自定义的样式属性
     */
    private void readStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        // Index 0 of the SearchBar styleable holds the hint, and the field stays null when the
        // attribute is absent.
        this.hintText = typedArray.getString(0);
        typedArray.recycle();
    }

    /**
     * 初始化搜索框左侧的搜索按钮图标
     */
    private void initLeftIcon(Context context) {
        ImageView main = new ImageView(context);
        int padding = dipToPx(context, 8);
        main.setPadding(dipToPx(context, 15), padding, dipToPx(context, 8), padding);
        main.setImageResource(com.app.lanjing.R.drawable.search_news_main);
        main.setBackground(getResources().getDrawable(com.app.lanjing.R.drawable.bg_shape_search_left));
        // The icon, the edit text and the clear frame all use a 34 dp height so their backgrounds
        // line up.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(context, 34));
        layoutParams.setMarginStart(dipToPx(context, 12));
        addView(main, layoutParams);
    }

    /**
     * 初始化输入框，设置提示文字、去除padding、设置背景色、设置软键盘enter键为搜索功能、加入editText的监听
     */
    private void initEditText(Context context) {
        editText = new EditText(context);
        ViewUtils.setCursorDrawable(editText);
        editText.setHint(hintText);
        editText.setLines(1);
        editText.setBackgroundColor(getResources().getColor(com.app.lanjing.R.color.color_fff2f6f8));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        editText.setPadding(0, 0, 0, 0);
        editText.setOnEditorActionListener(this::onEditorAction);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    // INVISIBLE rather than GONE keeps the button's width, so the edit text does
                    // not resize as text appears or disappears.
                    clearButton.setVisibility(INVISIBLE);
                    if (emptyTextListener != null) {
                        emptyTextListener.textEmpty();
                    }
                } else {
                    clearButton.setVisibility(VISIBLE);
                }
            }
        });
        editText.setOnTouchListener(this::onEditTouch);
        // A zero width with weight 1 makes the edit text take whatever width the other items
        // leave.
        LayoutParams layoutParams = new LayoutParams(0, DensityUtils.dip2px(context, 34));
        layoutParams.weight = 1;
        addView(editText, layoutParams);
    }


    /**
     * 软键盘动作时回调当前输入的文本
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (inputCallback != null) {
            // Every editor action, not only search, reports the untrimmed text with a success flag
            // of true, and returning true consumes the action.
            inputCallback.callback(true, view.getText().toString());
        }
        return true;
    }

    /**
     * 点击edittext的逻辑
     */
    private boolean onEditTouch(View view, MotionEvent event) {
        // Undoes the focus lock set by hideKeyboard when the field is touched; returning false
        // lets the edit text still handle the touch, placing the cursor and opening the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        return false;
    }

    /**
     * 初始化表示可清除的“x”按钮，并加入点击之后的清除文本的逻辑
     */
    private void initClearButton(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackground(getResources().getDrawable(com.app.lanjing.R.drawable.bg_shape_search_right));

        clearButton = new ImageView(context);
        clearButton.setVisibility(INVISIBLE);
        clearButton.setClickable(true);
        clearButton.setFocusable(true);
        int padding = dipToPx(context, 15);
        clearButton.setPadding(padding, 0, padding, 0);
        clearButton.setImageResource(com.app.lanjing.R.drawable.icon_guanbi2);

        // Same 34 dp height as the edit text, and the button itself is centered in the frame.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(context, 34));

        clearButton.setOnClickListener(this::onClearClick);

        FrameLayout.LayoutParams frameLayoutParam = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParam.gravity = Gravity.CENTER;
        clearButton.setLayoutParams(frameLayoutParam);
        frameLayout.addView(clearButton);
        addView(frameLayout, layoutParams);
    }

    /**
     * 点击"x"按钮使文本框清空
     */
    private void onClearClick(View view) {
        // Clearing the text triggers the watcher, which hides this button and notifies
        // emptyTextListener.
        editText.setText("");
    }

    /**
     * 初始化右侧“取消”按钮
     */
    private void initCancelButton(Context context) {
        cancelButton = new TextView(context);
        // The single-argument setTextSize uses scaled pixels.
        cancelButton.setTextSize(16);
        cancelButton.setClickable(true);
        cancelButton.setBackground(null);
        int padding = dipToPx(context, 12);
        cancelButton.setPadding(padding, padding, padding, padding);
        cancelButton.setText(com.app.lanjing.R.string.search_cancel_text);
        cancelButton.setTextColor(getResources().getColor(com.app.lanjing.R.color.blue));
        cancelButton.setOnClickListener(this::onCancelClick);
        addView(cancelButton);
    }

    /**
     * 点击取消按钮主要是调用取消的监听器cancelClickListener
     */
    private void onCancelClick(View view) {
        if (cancelClickListener != null) {
            cancelClickListener.onClick(view);
        }
    }

    public void setOnCancelButtonClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setInputListener(ResultCallback<String> inputCallback) {
        this.inputCallback = inputCallback;
    }

    public void setOnEditTextEmptyListener(EmptyTextListener listener) {
        this.emptyTextListener = listener;
    }

    private int dipToPx(Context context, int dip) {
        return DensityUtils.dip2px(context, dip);
    }

    public void removeCancelButton() {
        this.removeView(cancelButton);
        // Without the cancel button the clear frame would touch the right edge, so 12 dp of right
        // padding takes its place.
        this.setPadding(0, 0, dipToPx(getContext(), 12), 0);
    }

    public void setOnEditTextClickListener(OnClickListener listener) {
        // Removing the key listener stops keyboard input, so the field only reports clicks.
        this.editText.setKeyListener(null);
        this.editText.setOnClickListener(listener);
    }

    public void setHint(CharSequence hint) {
        this.editText.setHint(hint);
    }

    public String getText() {
        // Returns the text with surrounding whitespace trimmed, unlike the text passed to
        // inputCallback.
        return editText.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        this.editText.setText(text);
        // Places the cursor after the new text.
        this.editText.setSelection(editText.getText().length());
    }

    public void hideKeyboard() {
        // Turning off focusability drops the edit text's focus before the keyboard is hidden;
        // touching the field or calling showKeyboard turns it back on.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        DeviceUtils.hideKeyboard(getContext(), this.editText);
    }

    public void showKeyboard() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focusability must be restored before requestFocus, which fails on a view that cannot
        // take focus.
        editText.requestFocus();
        DeviceUtils.showKeyboard(getContext(), this.editText);
    }

    public interface EmptyTextListener {
        void textEmpty();
    }

}

/*
 * Lets the last child act as a panel that takes turns with the soft keyboard. The panel starts
 * hidden after inflation, and showPanel hides the keyboard and then shows the panel. A global
 * focus listener hides the panel again when an EditText gains focus, and that listener is
 * registered only while the view is attached to a window.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

/**
 * A vertical layout whose last child is a panel (emoticons) that takes turns with the soft
 * keyboard: showPanel hides the keyboard and shows the panel, and the panel hides again as soon as
 * a text field inside gains focus for typing.
 */
public class SoftInputLayout extends LinearLayout {

    /**
     * Kept in a field so that add and remove get the same instance; a new method reference at
     * removal would not match, and the listener would stay registered.
     */
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener = this::onFocusChanged;

    public SoftInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public SoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hidden at inflation, so the panel appears only through showPanel.
        View panel = getPanel();
        if (panel != null) {
            panel.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        super.onDetachedFromWindow();
    }

    private void onFocusChanged(View oldFocus, View newFocus) {
        // The listener sees focus changes across the whole window, so focus moving to any EditText
        // there closes the panel, not only to one inside this layout.
        if (newFocus instanceof EditText && isPanelVisible()) {
            getPanel().setVisibility(GONE);
        }
    }

    private View getPanel() {
        // Null when the layout has no children; isPanelVisible and showPanel both check for that
        // before using the result.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    public boolean isPanelVisible() {
        View panel = getPanel();
        return panel != null && panel.getVisibility() == VISIBLE;
    }

    public void showPanel() {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        View focused = findFocus();
        // When nothing has focus, the layout itself is passed, so hideKeyboard still gets a view.
        KeyboardUtil.hideKeyboard(focused != null ? focused : this);
        panel.setVisibility(VISIBLE);
    }
}

package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.a.b;
import cn.dreamtobe.kpswitch.c;
import cn.dreamtobe.kpswitch.d;

/**
 * A ConstraintLayout whose visibility and measuring go through the kpswitch panel helper.
 */
public class KPSwitchPanelConstraintLayout extends ConstraintLayout implements c, d {

    private b switchPanelHelper;

    public KPSwitchPanelConstraintLayout(Context context) {
        super(context);
        init(null);
    }

    public KPSwitchPanelConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public KPSwitchPanelConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        switchPanelHelper = new b(this, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // When the helper returns true it has taken over this call, and the view's visibility is
        // left unchanged.
        if (switchPanelHelper.d(visibility)) {
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper may replace both specs; element 0 is the width and element 1 is the height.
        int[] measureSpec = switchPanelHelper.b(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpec[0], measureSpec[1]);
    }

    @Override
    public boolean B() {
        return switchPanelHelper.B();
    }

    @Override
    public boolean isVisible() {
        return switchPanelHelper.isVisible();
    }

    @Override
    public void aj() {
        // Calls super directly, so the helper check in the overridden setVisibility is skipped.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public void ak() {
        switchPanelHelper.ak();
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        switchPanelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }

    @Override
    public void k(int keyboardHeight) {
        switchPanelHelper.l(keyboardHeight);
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        switchPanelHelper.k(isShowing);
    }
}

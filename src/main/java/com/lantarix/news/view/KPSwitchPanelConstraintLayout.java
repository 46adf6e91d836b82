/*
 * Constraint layout used as the switchable panel of the kpswitch library, delegating its
 * visibility, measuring and keyboard state to a KPSwitchPanelLayoutHandler. The library drives the
 * panel through the IPanelConflictLayout and IPanelHeightTarget methods, and the handler decides
 * which visibility changes and measure specs actually reach the layout.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.handler.KPSwitchPanelLayoutHandler;
import cn.dreamtobe.kpswitch.IPanelConflictLayout;
import cn.dreamtobe.kpswitch.IPanelHeightTarget;

public class KPSwitchPanelConstraintLayout extends ConstraintLayout implements IPanelConflictLayout, IPanelHeightTarget {

    private KPSwitchPanelLayoutHandler switchPanelHelper;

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
        switchPanelHelper = new KPSwitchPanelLayoutHandler(this, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // A true result means the handler has taken over this change, and the layout's visibility
        // is left as it is.
        if (switchPanelHelper.filterSetVisibility(visibility)) {
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement uses the specs the handler returns, with element 0 for the width and element
        // 1 for the height.
        int[] measureSpec = switchPanelHelper.processOnMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpec[0], measureSpec[1]);
    }

    @Override
    public boolean isKeyboardShowing() {
        return switchPanelHelper.isKeyboardShowing();
    }

    @Override
    public boolean isVisible() {
        return switchPanelHelper.isVisible();
    }

    @Override
    public void handleShow() {
        // Calls super directly so that showing the panel is not filtered by the handler in
        // setVisibility.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleHide() {
        switchPanelHelper.handleHide();
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        switchPanelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }

    @Override
    public void refreshHeight(int keyboardHeight) {
        // The panel height is reset from the keyboard height the library reports.
        switchPanelHelper.resetToRecommendPanelHeight(keyboardHeight);
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        switchPanelHelper.setIsKeyboardShowing(isShowing);
    }
}

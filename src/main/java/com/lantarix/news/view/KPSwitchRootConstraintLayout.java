/*
 * Root constraint layout for the kpswitch library that hands each incoming measure size to a
 * KPSwitchRootLayoutHandler and then measures its children normally.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.handler.KPSwitchRootLayoutHandler;

public class KPSwitchRootConstraintLayout extends ConstraintLayout {

    private KPSwitchRootLayoutHandler rootHelper;

    public KPSwitchRootConstraintLayout(Context context) {
        super(context);
        init();
    }

    public KPSwitchRootConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KPSwitchRootConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootHelper = new KPSwitchRootLayoutHandler(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The handler gets the raw sizes from the specs before the layout measures, so it sees
        // each new size before the children are laid out against it.
        rootHelper.handleBeforeMeasure(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

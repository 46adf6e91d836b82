/*
 * Stops a SwipeRefreshLayout from taking over a gesture once the gesture moves mostly sideways
 * beyond the touch slop, so that horizontally scrolling children receive it. The decision is kept
 * for the rest of the gesture and reset on down, up or cancel.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 解决SwipeRefreshLayout嵌套ViewPager的滑动冲突问题
 */

public class ViewPagerCompatSwipeRefreshLayout extends SwipeRefreshLayout {

    private int mTouchSlop;
    private float startY;
    private float startX;
    private boolean horizontalDragging;//是否正在水平拖动

    public ViewPagerCompatSwipeRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public ViewPagerCompatSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Touch slop is the system's scaled distance in pixels before a move counts as a drag.
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                horizontalDragging = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked horizontal, it is never intercepted again until the
                // next down, up or cancel.
                if (horizontalDragging) return false;
                float movedY = ev.getY();
                float deltaX = Math.abs(ev.getX() - startX);
                float deltaY = Math.abs(movedY - startY);
                // Example with a 24px slop: dx 30 and dy 10 marks the gesture horizontal; dx 30
                // and dy 40 falls through to super, which may start a refresh pull.
                if (deltaX > mTouchSlop && deltaX > deltaY) {
                    horizontalDragging = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

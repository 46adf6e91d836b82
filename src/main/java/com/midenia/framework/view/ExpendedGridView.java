/*
 * A GridView that asks its parent for as much height as its rows need, so every child is laid out
 * at once and the grid itself does not scroll. Layout previews keep the normal measure.
 */
package com.midenia.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 将自己的全部子view一次显示在界面上的GridView，子View显示不全的话，会导致滑动
 *
 */
public class ExpendedGridView extends GridView {

    public ExpendedGridView(Context context) {
        super(context);
    }

    public ExpendedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpendedGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExpendedGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //以极大高度的AT_MOST模式测量，让全部子View一次显示出来
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
            // bits, so the size must fit in the remaining 30.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        }
    }
}

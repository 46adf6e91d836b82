/*
 * Frame layout that can render itself and its children in grayscale. A zero-saturation color
 * matrix filter is applied by drawing into an offscreen layer and compositing that layer through
 * the filtered paint on restore. The starting state comes from
 * SystemConfigManager.isQingmingEnabled, and setGrayEnabled switches it.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lantarix.news.main.SystemConfigManager;

public class GrayFrameLayout extends FrameLayout {

    private boolean grayEnabled;
    private final Paint mPaint;

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        grayEnabled = SystemConfigManager.isQingmingEnabled();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        mPaint = new Paint();
        mPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }


    @Override
    public void draw(Canvas canvas) {

        if (grayEnabled) {
            // Because saveLayer takes the paint, everything drawn until restore is filtered when
            // the layer is merged back.
            canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn here, so the same layer and filter cover them.
        if (grayEnabled) {
            canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public void setGrayEnabled(boolean grayEnabled) {
        this.grayEnabled = grayEnabled;
        invalidate();
    }
}

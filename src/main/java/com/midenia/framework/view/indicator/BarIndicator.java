/*
 * Draws five rounded bars and keeps their vertical scale factors in the shared scales array.
 * createAnimators builds one endless animator per bar, whose updates write that bar's entry and
 * request a redraw. draw reads the array on each frame, and subclasses reuse draw while supplying
 * their own timing.
 */
package com.midenia.framework.view.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Draws 5 vertical rounded bars, the animation scales each bar vertically.
 * 画5根圆角竖线，动画为竖直方向的缩放。
 */
public class BarIndicator extends Indicator {
    private static final float MIN_SCALE = 1f;
    private static final float HEIGHT_DIVISOR = 3.5f;
    private static final float RECT_RADIUS = 5f;

    /** Scale of five vertical lines
     * 5根竖线的缩放比例
     **/
    float[] scales = new float[]{MIN_SCALE, MIN_SCALE, MIN_SCALE, MIN_SCALE, MIN_SCALE};

    /**
     * {@inheritDoc}
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        float translateX, translateY;
        // The width is cut into 11 equal units: five bars and six gaps. Bar i spans units 2i+1 to
        // 2i+2, so at width 110 bar 0 covers 10 to 20 and bar 4 covers 90 to 100.
        float lineWidth = getWidth() / 11.0f;
        float halfWidth = lineWidth / 2;
        translateY = getHeight() / 2;

        for (int i = 0; i < 5; i++) {
            canvas.save();
            translateX = lineWidth * (2 * i + 2) - halfWidth;
            canvas.translate(translateX, translateY);
            // Scaling after translating to the bar's center shrinks it toward the vertical middle.
            // At full scale the bar is 2/3.5 of the view height tall.
            canvas.scale(1, scales[i]);
            RectF rect = new RectF(-halfWidth, -getHeight() / HEIGHT_DIVISOR, halfWidth,
                    getHeight() / HEIGHT_DIVISOR);
            canvas.drawRoundRect(rect, RECT_RADIUS, RECT_RADIUS, paint);
            canvas.restore();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        long[] delays = new long[]{100L, 200L, 300L, 400L, 500L};
        final int count = 5;
        for (int i = 0; i < count; i++) {
            final int index = i;
            // Each bar shrinks to 40% and back over one second, repeating forever, and the 100 to
            // 500 ms delays make the dip run left to right.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim,
                    valueAnimator -> onBarAnimationUpdate(index, valueAnimator));
            animators.add(scaleAnim);
        }
        return animators;
    }

    private void onBarAnimationUpdate(int index, ValueAnimator valueAnimator) {
        scales[index] = (Float) valueAnimator.getAnimatedValue();
        postInvalidate();
    }
}

/*
 * Draws a rounded bar under the tab layout whose left and right ends travel between two tab
 * centers at different rates, so the bar stretches and shrinks during a swipe. DachshundTabLayout
 * calls setIndicatorBounds to choose the start and end centers. It then calls setCurrentPlayTime
 * to seek both unstarted animators to a time taken from the page offset. Each seek fires
 * onAnimationUpdate, which stores the ends and invalidates the layout so draw paints them.
 */
package com.lantarix.news.view.tablayout;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.lantarix.news.util.DensityUtils;

/**
 * 添加动画的指示器
 */
public class AnimatedTabIndicator implements ValueAnimator.AnimatorUpdateListener, TabIndicator {

    private ValueAnimator leftAnimator;
    private ValueAnimator rightAnimator;
    private AccelerateInterpolator accelerateInterpolator;
    private DecelerateInterpolator decelerateInterpolator;
    private DachshundTabLayout tabLayout;
    private RectF rectF;
    private Paint paint;
    private int animatedLeft;
    private int animatedRight;

    private int height;
    private int cornerRadius;
    private int indicatorPadding;

    AnimatedTabIndicator(DachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;

        leftAnimator = new ValueAnimator();
        leftAnimator.setDuration(animationDuration);
        leftAnimator.addUpdateListener(this);

        rightAnimator = new ValueAnimator();
        rightAnimator.setDuration(animationDuration);
        rightAnimator.addUpdateListener(this);

        accelerateInterpolator = new AccelerateInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();

        rectF = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Both ends start at the center of the tab at getCurrentPosition, so the bar is only
        // 2×indicatorPadding wide until the first swipe.
        animatedLeft = animatedRight = (int) tabLayout.getTabCenter(tabLayout.getCurrentPosition());

        cornerRadius = DensityUtils.dip2px(tabLayout.getContext(), 1.5f);
        indicatorPadding = DensityUtils.dip2px(tabLayout.getContext(), 6.0f);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both animators are read on either one's update, since setCurrentPlayTime seeks them one
        // after the other.
        animatedLeft = (int) leftAnimator.getAnimatedValue();
        animatedRight = (int) rightAnimator.getAnimatedValue();
        tabLayout.invalidate();
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        this.height = height;
    }

    @Override
    public void setIndicatorBounds(int prefixLeft, int nextLeft, int prefixCenter, int nextCenter, int prefixRight, int nextRight) {
        // When moving right, the left end accelerates and the right end decelerates, so the right
        // end leads and the bar stretches before it contracts on the new tab. When moving left the
        // roles swap. Only the two centers feed the animators.
        boolean nextIsParent = (nextCenter - prefixCenter) >= 0;
        if (nextIsParent) {
            leftAnimator.setInterpolator(accelerateInterpolator);
            rightAnimator.setInterpolator(decelerateInterpolator);
        } else {
            leftAnimator.setInterpolator(decelerateInterpolator);
            rightAnimator.setInterpolator(accelerateInterpolator);
        }
        leftAnimator.setIntValues(prefixCenter, nextCenter);
        rightAnimator.setIntValues(prefixCenter, nextCenter);
    }

    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        leftAnimator.setCurrentPlayTime(currentPlayTime);
        rightAnimator.setCurrentPlayTime(currentPlayTime);
    }

    @Override
    public void draw(Canvas canvas) {
        // The bar sits at the bottom of the tab layout, height pixels tall, and extends
        // indicatorPadding beyond each animated end.
        rectF.top = tabLayout.getHeight() - height;
        rectF.left = animatedLeft - indicatorPadding;
        rectF.right = animatedRight + indicatorPadding;
        rectF.bottom = tabLayout.getHeight();
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public long getDuration() {
        return leftAnimator.getDuration();
    }
}

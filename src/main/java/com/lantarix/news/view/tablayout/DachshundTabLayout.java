/*
 * TabLayout whose selection indicator follows a ViewPager swipe frame by frame, using an
 * AnimatedTabIndicator drawn over the tabs. setupWithViewPager registers the layout as a page
 * change listener. onPageScrolled works out which two tabs the swipe lies between, using
 * mCurrentPosition and the offset. It measures those tabs with getTabLeft, getTabCenter and
 * getTabRight, then seeks the indicator to the matching point of its animation. mCurrentPosition
 * settles when the offset returns to 0.
 */
package com.lantarix.news.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.R;
import com.lantarix.news.util.DensityUtils;

/**
 * 扩展TabLayout,增加自定义的指示器
 */
public class DachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {

    private TabIndicator indicator;
    private static final float DEFAULT_INDICATOR_HEIGHT = 3;

    private LinearLayout tabStrip;
    private int mCurrentPosition;

    public DachshundTabLayout(Context context) {
        this(context, null);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tab strip is the TabLayout's first child. It is assigned before setupIndicator
        // because the indicator's constructor reads a tab center through it.
        tabStrip = (LinearLayout) super.getChildAt(0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DachshundTabLayout);
        // 索引2:指示器高度,索引1:指示器颜色
        int indicatorHeight = a.getDimensionPixelSize(2, (int) DensityUtils.dp2px(getContext(), DEFAULT_INDICATOR_HEIGHT));
        int indicatorColor = a.getColor(1, -1);
        a.recycle();
        setupIndicator(indicatorHeight, indicatorColor);
    }

    /**
     * 设置指示器默认的高度和颜色
     */
    private void setupIndicator(int height, int color) {
        indicator = new AnimatedTabIndicator(this);
        indicator.setSelectedTabIndicatorColor(color);
        indicator.setSelectedTabIndicatorHeight(height);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        if (viewPager != null) {
            // Removing before adding stops the listener from being registered twice when the pager
            // is set up again.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The indicator is painted after super.draw, so it lies over the tabs.
        super.draw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //1、界面往左移,满足条件:position > mCurrentPosition || position + 1 < mCurrentPosition && positionOffset 从1增长到0
        //2、界面往右移,满足条件:position = mCurrentPosition && positionOffset 从1增长到0
        //3、界面从当前左移到下一个界面,满足条件:position=mCurrentPosition
        //4、界面从左移到当前界面,满足条件:positionOffset = 0

        if (position > mCurrentPosition || position + 1 < mCurrentPosition) {
            mCurrentPosition = position;
        }
        // Here the swipe is back toward the left page. The animation runs from the current tab to
        // position, and the play time grows as the offset falls; offset 0.75 with 800 ms gives 200
        // ms.
        if (position != mCurrentPosition) {
            int prefixLeft = (int) getTabLeft(mCurrentPosition);
            int prefixCenter = (int) getTabCenter(mCurrentPosition);
            int prefixRight = (int) getTabRight(mCurrentPosition);
            int nextLeft = (int) getTabLeft(position);
            int nextRight = (int) getTabRight(position);
            int nextCenter = (int) getTabCenter(position);

            if (indicator != null) {
                //指示器拉伸动画,偏移量0-1
                indicator.setIndicatorBounds(prefixLeft, nextLeft, prefixCenter, nextCenter, prefixRight,
                        nextRight);
                indicator.setCurrentPlayTime((long) ((1 - positionOffset) * (int) indicator.getDuration()));
            }
        } else {
            int prefixLeft = (int) getTabLeft(mCurrentPosition);
            int prefixCenter = (int) getTabCenter(mCurrentPosition);
            int prefixRight = (int) getTabRight(mCurrentPosition);
            int nextLeft, nextRight, nextCenter;
            //后面还有tab时取下一个tab,否则是最后一个界面
            if (tabStrip.getChildAt(position + 1) != null) {
                nextLeft = (int) getTabLeft(position + 1);
                nextCenter = (int) getTabCenter(position + 1);
                nextRight = (int) getTabRight(position + 1);
            } else {
                nextLeft = (int) getTabLeft(position);
                nextCenter = (int) getTabCenter(position);
                nextRight = (int) getTabRight(position);
            }
            if (indicator != null) {
                //指示器拉伸动画,偏移量0-1
                indicator.setIndicatorBounds(prefixLeft, nextLeft, prefixCenter, nextCenter, prefixRight,
                        nextRight);
                indicator.setCurrentPlayTime((long) ((int) indicator.getDuration() * positionOffset));
            }
        }
        // An offset of 0 means a page has settled, so it becomes the current position.
        if (positionOffset == 0) {
            mCurrentPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public float getTabLeft(int index) {
        if (tabStrip == null) {
            return 0;
        }
        // A missing index, or no strip, yields 0.
        View view = tabStrip.getChildAt(index);
        if (view != null) {
            return view.getX() + view.getPaddingLeft();
        }
        return 0;
    }

    public float getTabCenter(int index) {
        View view = tabStrip.getChildAt(index);
        if (view != null) {
            // Before layout the width is 0, so the measured width is used instead. The result is
            // the center of the content area between the paddings. For example, x 100, width 200,
            // left padding 20 and right padding 10 give 100 + 100 + 10 - 5 = 205.
            int w = view.getWidth() == 0 ? view.getMeasuredWidth() : view.getWidth();
            return view.getX() + w / 2f + view.getPaddingLeft() / 2f - view.getPaddingRight() / 2f;
        }
        return 0;
    }

    public float getTabRight(int index) {
        View view = tabStrip.getChildAt(index);
        if (view != null) {
            int w = view.getWidth() == 0 ? view.getMeasuredWidth() : view.getWidth();
            return view.getX() + w - view.getPaddingRight();
        }
        return 0;
    }
}

package com.lantarix.news.view.tablayout;

import android.graphics.Canvas;

/**
 * 自定义指示器
 */
public interface TabIndicator {

    /**
     * Implicitly public static final. The 800ms duration is the range that scroll offsets are
     * mapped onto.
     */
    long animationDuration = 800L;

    /**
     * 设置指示器颜色
     */
    void setSelectedTabIndicatorColor(int color);

    /**
     * 设置指示器高度
     */
    void setSelectedTabIndicatorHeight(int height);

    /**
     * 设置指示器的起始位置
     *
     * @param prefixLeft   前一个指示器左边距离
     * @param nextLeft     下一个指示器左边距离
     * @param prefixCenter 前一个指示器中心位置
     * @param nextCenter   下一个指示器中心位置
     * @param prefixRight  前一个指示器右边距离
     * @param nextRight    下一个指示器右边距离
     */
    void setIndicatorBounds(int prefixLeft, int nextLeft, int prefixCenter, int nextCenter,
                            int prefixRight, int nextRight);

    /**
     * 设置动画播放时间
     */
    void setCurrentPlayTime(long currentPlayTime);

    /**
     * 绘制指示器
     */
    void draw(Canvas canvas);

    /**
     * 获取动画时间
     */
    long getDuration();

}

/*
 * Smooth-scrolls a RecyclerView until a target item fits inside the padded viewport, asking for
 * half the usual deceleration time. When the target view is laid out, onTargetFound measures the
 * horizontal and vertical distances. The vertical one comes from calculateDyToMakeVisible, which
 * pads the view's bottom edge by dip2px(1.0f) pixels before calculateDtToFit picks an offset for
 * the snap preference. The other overrides only delegate to LinearSmoothScroller.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.util.DensityUtils;

public class CenteringSmoothScroller extends LinearSmoothScroller {

    public CenteringSmoothScroller(Context context) {
        super(context);
    }

    @Override//这里onTargetFound() 是需要被滑动到指定位置上的view，action则是这个view移动到指定位置上需要滑动的距离和时间。
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        // The straight-line length of the move sets the duration; dx 0 and dy -300 give 300. A
        // computed time of 0 leaves the action without this update.
        final int distance = (int) Math.sqrt(dx * dx + dy * dy);
        // 只用一半的减速时间,滑动更快
        final int time = calculateTimeForDeceleration(distance) / 2;
        if (time > 0) {
            // The distances are negated because they say how far the view must shift, while the
            // action scrolls the content the opposite way.
            action.update(-dx, -dy, time, mDecelerateInterpolator);
        }
        super.onTargetFound(targetView, state, action);
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action) {
        super.onSeekTargetStep(dx, dy, state, action);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                view.getLayoutParams();
        // Bounds include decorations and margins, and the bottom gets dip2px(1.0f) extra pixels so
        // the view is scrolled slightly past its end. Example: top 900, bottom 1000, extra 3, box
        // 0 to 1000 and SNAP_TO_ANY give dtStart -900 and dtEnd -3, so -3 is returned.
        final int top = layoutManager.getDecoratedTop(view) - params.topMargin;
        final int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin
                + DensityUtils.dip2px(view.getContext(), 1.0f);
        final int start = layoutManager.getPaddingTop();
        final int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
        return calculateDtToFit(top, bottom, start, end, snapPreference);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return super.getVerticalSnapPreference();
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                int snapPreference) {
        // SNAP_TO_ANY returns 0 when the view already lies inside the box, and a preference other
        // than the three SNAP_ constants throws.
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY:
                final int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                final int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                break;
            default:
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
        return 0;
    }
}

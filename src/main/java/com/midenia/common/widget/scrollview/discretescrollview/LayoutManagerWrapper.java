/*
 * Forwards layout, recycling, measuring and scrolling calls to one RecyclerView.LayoutManager
 * given at construction, so callers work through this object instead of the manager itself. Most
 * methods are one-line delegations. A few combine steps, such as fetching, adding and measuring a
 * view in one call, or adding margins to decorated sizes.
 */
package com.midenia.common.widget.scrollview.discretescrollview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerWrapper {
    /**
     * Set only by the constructor. Every method except recycleView dereferences it, so a null
     * manager fails at its first use.
     */
    private RecyclerView.LayoutManager layoutManager;

    public LayoutManagerWrapper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void attachView(View child) {
        layoutManager.attachView(child);
    }

    public void detachView(View child) {
        layoutManager.detachView(child);
    }

    public void detachAndScrapView(View child, RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapView(child, recycler);
    }

    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapAttachedViews(recycler);
    }

    /**
     * Unlike its neighbours, this call goes to the recycler, not the wrapped manager.
     */
    public void recycleView(View view, RecyclerView.Recycler recycler) {
        recycler.recycleView(view);
    }

    public void removeAndRecycleAllViews(RecyclerView.Recycler recycler) {
        layoutManager.removeAndRecycleAllViews(recycler);
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    /**
     * The recycler supplies a new or reused view bound to the adapter position. It is added as the
     * last child and then measured with zero used width and height, so callers can read its
     * measured size right away.
     */
    public View addAndMeasureView(int position, RecyclerView.Recycler recycler) {
        View v = recycler.getViewForPosition(position);
        layoutManager.addView(v);
        layoutManager.measureChildWithMargins(v, 0, 0);

        return v;
    }

    public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
        layoutManager.layoutDecoratedWithMargins(child, left, top, right, bottom);
    }

    public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }

    public int getPosition(View child) {
        return layoutManager.getPosition(child);
    }

    /**
     * Returns the measured width including item-decoration insets plus both horizontal margins;
     * for example, a decorated width of 100 with margins of 8 and 8 gives 116. The cast relies on
     * the child's layout params being MarginLayoutParams, which RecyclerView.LayoutParams are.
     */
    public int getDecoratedWidthWithMargins(View v) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    /**
     * Same sum on the vertical axis: decorated height plus top and bottom margins.
     */
    public int getDecoratedHeightWithMargins(View v) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    public void offsetChildrenHorizontal(int dx) {
        layoutManager.offsetChildrenHorizontal(dx);
    }

    public void offsetChildrenVertical(int dy) {
        layoutManager.offsetChildrenVertical(dy);
    }

    public void requestLayout() {
        layoutManager.requestLayout();
    }

    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public void removeAllViews() {
        layoutManager.removeAllViews();
    }
}

/*
 * Adds spacing between items of a GridLayoutManager. Each item is offset by half the horizontal
 * and vertical gap on every side, and sides on the outer edge of the grid get 0. Neighbours
 * therefore add up to a full gap while the edges stay flush. Column and row are computed from the
 * adapter position and span count, so each item is taken to fill exactly one span.
 */
package com.lantarix.news.view.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantarix.news.App
import com.lantarix.news.util.DensityUtils

/**
 * RecyclerView的GridLayoutManager，
 * 有间距的项目装饰者
 */
class GridSpacingItemDecoration constructor(horizontalSpace: Int, verticalSpace: Int,
                                            notRetainFirstLineSpace: Boolean = true)
    : RecyclerView.ItemDecoration() {
    /**
     * Spacings are given in dp and converted to pixels once here, through the application context.
     */
    private val horizontalSpacing: Int = DensityUtils.dip2px(App.getContext(), horizontalSpace.toFloat())
    private val verticalSpacing: Int = DensityUtils.dip2px(App.getContext(), verticalSpace.toFloat())
    // 是否不保留第一行顶部的间距
    private val notRetainFirstLineSpace: Boolean

    /**
     * 每一项四周各偏移一半间距，位于边缘的一侧为0
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With any other layout manager, outRect is left unchanged.
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // 每行的个数
            val spanCount = layoutManager.spanCount
            // 获取最后一行item的position范围，只对底部间距为0
            val adapter = parent.adapter!!
            val itemCount = adapter.itemCount
            // For example, 7 items in 3 spans give a last row of 1 item, position 6. With 6 items
            // the last row is full and covers positions 3 to 5.
            val lastRowCount = if (itemCount % spanCount == 0) spanCount else itemCount % spanCount
            val lastRowAdapterPosition = itemCount - lastRowCount until itemCount

            // 如果每行只有一个item那么位于两侧的item的左右边界间距为0
            if (spanCount == 1) {
                // A single column gets only half the vertical gap above and below, even for the
                // first and last items, and no side offsets.
                outRect[0, verticalSpacing / 2, 0] = verticalSpacing / 2
                return
            }
            val adapterPosition = parent.getChildAdapterPosition(view)
            // 第一行
            val firstRow = adapterPosition < spanCount
            // 每行第一个
            val firstColumn = adapterPosition % spanCount == 0
            // 每行最后一个
            val lastColumn = adapterPosition % spanCount == spanCount - 1
            val lastRow = lastRowAdapterPosition.contains(adapterPosition)
            // Example with 3 spans and 7 items: position 4 gets half gaps on all sides, position 6
            // gets a left and bottom of 0, and position 2 gets a right of 0. Position 2 also gets
            // a top of 0 unless notRetainFirstLineSpace is false.
            outRect[if (firstColumn) 0 else horizontalSpacing / 2, if (notRetainFirstLineSpace && firstRow) 0 else verticalSpacing / 2, if (lastColumn) 0 else horizontalSpacing / 2] = if (lastRow) 0 else verticalSpacing / 2
        }
    }

    init {
        this.notRetainFirstLineSpace = notRetainFirstLineSpace
    }
}

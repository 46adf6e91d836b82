/*
 * Item decoration that lays out three fixed-width columns so the leftover width is split into
 * equal gaps at both edges and between columns.
 */
package com.lantarix.news.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 重构左右两边边距相等(第一个child的左边距也确保和第二个child的间距相等)
 */
public class ColumnEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager != null) {
            int width = view.getLayoutParams().width;
            int managerWidth = manager.getWidth();
            int spanCount = 3;
            // This assumes three columns and a layout params width in pixels. A 1080 wide manager
            // with 300 wide items gives (1080-900)/4 = 45. Column 0 takes it on the left, column 2
            // on the right and column 1 on both sides.
            int space = (managerWidth - width * spanCount) / (spanCount + 1);
            int pos = parent.getChildAdapterPosition(view);
            setColumnOffsets(outRect, pos, spanCount, space);

        }
    }


    private void setColumnOffsets(Rect outRect, int pos, int spanCount, int space) {
        // Column 0 gets the left gap and column spanCount-1 gets the right gap. Every
        // other column gets both.
        if (pos % spanCount == 0) {
            //第一列
            outRect.set(space, 0, 0, 0);
        } else if (pos % spanCount == spanCount - 1) {
            //最后一列
            outRect.set(0, 0, space, 0);
        } else {
            //中间剩余列
            outRect.set(space, 0, space, 0);
        }
    }
}

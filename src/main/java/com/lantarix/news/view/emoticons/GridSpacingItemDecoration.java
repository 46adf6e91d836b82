/*
 * Gives every cell of a grid RecyclerView the same offsets. Each cell gets half the configured
 * spacing on the left and right, and a top gap that splits the height left over by four rows of
 * cells into five equal parts.
 */
package com.lantarix.news.view.emoticons;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.App;
import com.lantarix.news.util.DensityUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static final int ITEM_ROWS = 4;// item rows for each page
    private int horizontalSpacing;

    public GridSpacingItemDecoration(int spacing) {
        horizontalSpacing = DensityUtils.dip2px(App.getContext(), spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        outRect.set(0, 0, 0, 0);
        int itemCount = lm.getSpanCount();
        int viewHeight = lm.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Uses the child's layout height, so it relies on a fixed pixel height. For example, a
        // height of 800 with 150-pixel cells gives (800 - 600) / 5 = 40 at the top of each cell.
        int verticalSpacing = (viewHeight - layoutParams.height * ITEM_ROWS) / (ITEM_ROWS + 1);
        int spacing = horizontalSpacing / 2;
        int itemNumber = (parent.getChildAdapterPosition(view)) % itemCount;
        // All three branches set identical offsets, so the first and last columns are spaced
        // exactly like the middle ones.
        if (itemNumber == 0) {
            outRect.set(spacing, verticalSpacing, spacing, 0);
        } else if (itemNumber == (itemCount - 1)) {
            outRect.set(spacing, verticalSpacing, spacing, 0);
        } else {
            outRect.set(spacing, verticalSpacing, spacing, 0);
        }
    }
}

/*
 * Item decoration that pads every item on all four sides with spacing that dip2px converts from
 * the constructor arguments. Two flags change the item at adapter position 0. excludeFirstItem
 * gives it no padding, and useFirstLeftInset replaces only its left padding with firstLeftInset.
 * When both are set, excludeFirstItem wins because getItemOffsets checks it first.
 */
package com.lantarix.news.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.App;
import com.lantarix.news.util.DensityUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final boolean useFirstLeftInset;
    private final boolean excludeFirstItem;
    private final int firstLeftInset;

    public GridSpacingDecoration(int spacing) {
        this(spacing, spacing);
    }

    public GridSpacingDecoration(int horizontal, int vertical) {
        this(horizontal, vertical, false, 0);
    }

    public GridSpacingDecoration(int horizontal, int vertical, boolean excludeFirstItem) {
        this(horizontal, vertical, false, 0, excludeFirstItem);
    }

    public GridSpacingDecoration(int horizontal, int vertical, boolean useFirstLeftInset, int firstLeftInset) {
        this(horizontal, vertical, useFirstLeftInset, firstLeftInset, false);
    }

    /**
     * The shorter constructors fill in defaults: a single value serves as both horizontal and
     * vertical spacing, the flags are false and the first inset is 0.
     */
    public GridSpacingDecoration(int horizontal, int vertical, boolean useFirstLeftInset, int firstLeftInset, boolean excludeFirstItem) {
        this.horizontal = DensityUtils.dip2px(App.getContext(), horizontal);
        this.vertical = DensityUtils.dip2px(App.getContext(), vertical);
        this.useFirstLeftInset = useFirstLeftInset;
        this.excludeFirstItem = excludeFirstItem;
        this.firstLeftInset = DensityUtils.dip2px(App.getContext(), firstLeftInset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item is padded on both sides, so two neighbouring items end up 2×horizontal apart,
        // while the outer edges get a single horizontal.
        if (excludeFirstItem) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 0;
            } else {
                outRect.top = vertical;
                outRect.left = horizontal;
                outRect.right = horizontal;
                outRect.bottom = vertical;
            }
        } else if (useFirstLeftInset) {
            outRect.top = vertical;
            outRect.right = horizontal;
            outRect.bottom = vertical;
            // Only position 0 takes firstLeftInset; its top, right and bottom match every other
            // item.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = firstLeftInset;
            } else {
                outRect.left = horizontal;
            }
        } else {
            outRect.top = vertical;
            outRect.left = horizontal;
            outRect.right = horizontal;
            outRect.bottom = vertical;
        }
    }
}

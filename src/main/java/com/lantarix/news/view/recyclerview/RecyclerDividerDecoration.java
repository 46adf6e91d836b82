/*
 * Item decoration that draws a horizontal divider along the bottom edge of the RecyclerView's
 * children and reserves the divider's intrinsic height below each item. It uses the drawable from
 * setDrawable when one is set, and otherwise the one loaded from R.drawable.divider. Drawing can
 * leave out the last attached child, and the first child when it sits at layout position 0 behind
 * a header. It can also hide the dividers around a highlighted adapter position.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtils;
import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;

public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {

    private final Rect mBounds = new Rect();
    private Drawable mDivider;
    private final int dividerInset;

    private final Drawable defaultDivider;

    private boolean includeLastDivider = false;

    /**
     * This is the adapter position whose dividers are hidden. Values of 0 or below turn the
     * highlight off, because drawDividers only acts when the value is greater than 0.
     */
    private int highlightPosition=-1;

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }

    public RecyclerDividerDecoration(Context context) {
        this(context, 0);
    }

    public RecyclerDividerDecoration(Context context, int inset) {
        this(context, inset, false);
    }

    public RecyclerDividerDecoration(Context context, int inset, boolean includeLastDivider) {
        defaultDivider = ContextCompat.getDrawable(context, R.drawable.divider);
        dividerInset = DensityUtils.dip2px(context, inset);
        this.includeLastDivider = includeLastDivider;
    }

    public void setSkipHeader(boolean skipHeader) {
        this.skipHeader = skipHeader;
    }

    private  boolean skipHeader=false;

    public Drawable getDrawable() {
        return mDivider;
    }

    public void setDrawable(Drawable drawable) {
        this.mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        if (parent.getLayoutManager() == null) {
            return;
        }

        if (mDivider == null) {
            drawDividers(canvas, parent, defaultDivider);
        } else {
            drawDividers(canvas, parent, mDivider);
        }
    }

    private void drawDividers(Canvas canvas, RecyclerView parent, Drawable divider) {
        canvas.save();
        int left, right;

        // With clipToPadding, dividers are inset by dividerInset on both sides and clipped to the
        // padded area. Otherwise they span the full width with no inset.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + dividerInset;
            right = parent.getWidth() - parent.getPaddingRight() - dividerInset;

            canvas.clipRect(left, parent.getPaddingTop() , right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        boolean hasHeader = false;
        if (parent instanceof HeaderAndFooterRecyclerView) {
            hasHeader = ((HeaderAndFooterRecyclerView) parent).getHeaderViewCount() > 0;
        }
        // Without includeLastDivider the last attached child gets no divider, while getItemOffsets
        // still reserves space under it.
        for (int i = 0; i < (includeLastDivider ? childCount : childCount - 1); i++) {
            int position = parent.getChildLayoutPosition(parent.getChildAt(i));
            // 有头部或需要跳过头部时,不画位置0的第一个子项的分割线
            if (!hasHeader && !skipHeader || i != position || 1 <= i) {
                View child = parent.getChildAt(i);
                int adapterPosition = parent.getChildAdapterPosition(child);
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // The divider ends at the child's decorated bottom, shifted by translationY so it
                // follows animated items. It reaches upward by its intrinsic height into the
                // reserved offset.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                if (highlightPosition > 0) {
                    // With highlightPosition 4, the dividers under items 4 and 5 are tinted with
                    // color 0 and all others with R.color.divider. With no highlight the tint is
                    // cleared.
                    if (adapterPosition != highlightPosition && adapterPosition != highlightPosition + 1) {
                        DrawableCompat.setTint(divider, parent.getResources().getColor(R.color.divider));
                    } else {
                        DrawableCompat.setTint(divider, 0);
                    }
                } else {
                    DrawableCompat.setTintList(divider, null);
                }
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null && defaultDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mDivider != null) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, defaultDivider.getIntrinsicHeight());
        }
    }
}

/*
 * Draws dashed dividers between the items of a LinearLayoutManager list, either horizontal lines
 * for a vertical list or vertical lines for a horizontal one. getItemOffsets reserves a gap of
 * dividerHeight after every item except the last, and onDraw strokes a dashed path through the
 * middle of each gap, reusing one Path and Paint. setDividerWidth keeps the reserved gap and the
 * stroke width equal.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

/**
 * Dashed-line divider decoration for RecyclerView.
 */
public class DashedDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private Path path;
    private int orientation;
    /**
     * Both the gap size in pixels and, after setDividerWidth, the stroke width. The default of 3
     * matches the stroke width set in the constructor.
     */
    private int dividerHeight = 3;

    public DashedDividerDecoration(Context context, int orientationIn) {
        if (orientationIn != LinearLayoutManager.VERTICAL && orientationIn != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("Wrong orientation");
        }
        orientation = orientationIn;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStrokeWidth(3);
        paint.setColor(context.getResources().getColor(R.color.divider));
        // Dashes of 10 pixels on and 10 off, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[] {10,10}, 0));
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Changing the width after the list has laid out only affects offsets on the next layout pass.
     */
    public void setDividerWidth(int w) {
        dividerHeight = w;
        paint.setStrokeWidth(w);
    }

    public void setDividerColor(int c) {
        paint.setColor(c);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Assumes an adapter is attached.
        int itemCount = parent.getAdapter().getItemCount();

        // The first item reserves the gap after itself, on the bottom or right side depending on
        // orientation.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                outRect.set(0, 0, dividerHeight, 0);
            }
            return;
        }

        // The last item reserves nothing, so no space is left after the end of the list.
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // Vertical dashes are drawn down the middle of the gap after every child, including
        // the last, spanning the parent's full height.
        int bottom = parent.getMeasuredHeight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The line is centered in the gap. For example, a child whose right edge is at 200
            // with a width of 3 gets its line at x = 201.5.
            float x = child.getRight() + dividerHeight / 2f;
            path.reset();
            path.moveTo(x, 0);
            path.lineTo(x, bottom);
            canvas.drawPath(path, paint);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int parentWidth = parent.getMeasuredWidth();
        int childCount = parent.getChildCount();
        // The last attached child gets no line. Each line sits in the middle of the gap below
        // its child's bottom.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom() + dividerHeight / 2f;
            path.reset();
            path.moveTo(0, top);
            path.lineTo(parentWidth, top);
            canvas.drawPath(path, paint);
        }
    }
}

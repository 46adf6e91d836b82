/*
 * Lays out all adapter items left to right and starts a new row when the next child would pass the
 * content width, much like words wrapping in a paragraph. Because it extends
 * NoScrollLayoutManager, every item is fetched, measured and placed on each layout pass, not just
 * the visible ones. onLayoutChildren assigns each child a rectangle, stored in childRects and
 * grouped into Line objects. layoutLines then adds and positions the views from those lines in
 * order.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends NoScrollLayoutManager {
    private int contentWidth;
    private int left;
    private int top;
    private Line currentLine = new Line();
    private List<Line> lines = new ArrayList<>();
    private SparseArray<Rect> childRects = new SparseArray<>();

    public FlowLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The local top advances row by row, while the field keeps the padding-top origin.
        int top = this.top;
        currentLine = new Line();
        lines.clear();
        childRects.clear();
        // Since every child has just been removed, getChildCount() is 0 from here on. The
        // pre-layout pass therefore always returns below, and the width and padding block runs on
        // every pass.
        removeAllViews();

        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        detachAndScrapAttachedViews(recycler);
        if (getChildCount() == 0) {
            contentWidth = getWidth();
            left = getPaddingLeft();
            int right = getPaddingRight();
            this.top = getPaddingTop();
            top = this.top;
            contentWidth -= left + right;
        }

        int lineWidth = 0;
        int maxLineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View childView = recycler.getViewForPosition(i);
            // A GONE view gets no rectangle and is not added. If it is the last item, the current
            // row is still closed so its items are laid out.
            if (View.GONE == childView.getVisibility()) {
                if (i == getItemCount() - 1) {
                    finishLine();
                }
                continue;
            }
            measureChildWithMargins(childView, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(childView);
            int childHeight = getDecoratedMeasuredHeight(childView);

            // For example, with a content width of 300 and 250 already used, a 60-pixel child
            // overflows and wraps. A child wider than the whole content width also wraps, leaving
            // an empty row behind it, and is placed alone at the left edge.
            if (lineWidth + childWidth <= contentWidth) {
                int tempLeft = left + lineWidth;

                Rect rect = childRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(tempLeft, top, tempLeft + childWidth, top + childHeight);
                childRects.put(i, rect);

                currentLine.addItem(new Item(childHeight, childView, rect));
                lineWidth += childWidth;
                maxLineHeight = Math.max(maxLineHeight, childHeight);
            } else {
                finishLine();
                // The new line's top advances by the height of the tallest item on the finished
                // line.
                top += maxLineHeight;
                // The new row's height starts from the child that opened it.
                maxLineHeight = childHeight;
                int tempLeft = left;

                Rect rect = childRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(tempLeft, top, tempLeft + childWidth, top + childHeight);
                childRects.put(i, rect);

                currentLine.addItem(new Item(childHeight, childView, rect));
                lineWidth = childWidth;
            }

            currentLine.setLineTop(top);
            // Records the latest child's height rather than the row maximum. layoutLines reads
            // only the items, not lineTop or lineHeight.
            currentLine.setLineHeight(childHeight);
            if (i == getItemCount() - 1) {
                finishLine();
            }
        }
        layoutLines();
    }

    private void layoutLines() {
        for (int i = 0; i < lines.size(); i++) {
            List<Item> items = lines.get(i).items;
            for (int j = 0; j < items.size(); j++) {
                View child = items.get(j).view;
                Rect rect = items.get(j).rect;
                // Views are added in row order, then placed at the rectangles computed above, with
                // margins applied.
                addView(child);
                layoutDecoratedWithMargins(child, rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }

    private void finishLine() {
        lines.add(currentLine);
        currentLine = new Line();
    }

    /**
     * One row of items in the order they were placed, with the row's top and a height taken from
     * its last item.
     */
    public static class Line {

        float lineTop, lineHeight;

        List<Item> items = new ArrayList<>();

        void setLineTop(float lineTop) {
            this.lineTop = lineTop;
        }

        void setLineHeight(float lineHeight) {
            this.lineHeight = lineHeight;
        }

        void addItem(Item item) {
            items.add(item);
        }
    }

    /**
     * A measured child together with the rectangle assigned to it during layout.
     */
    public static class Item {

        int childHeight;
        View view;
        Rect rect;

        Item(int childHeight, View view, Rect rect) {
            this.childHeight = childHeight;
            this.view = view;
            this.rect = rect;
        }

        void setRect(Rect rect) {
            this.rect = rect;
        }

    }

}

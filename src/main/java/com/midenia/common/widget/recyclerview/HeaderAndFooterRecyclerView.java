/*
 * Wraps the adapter given to setAdapter in a WrapperAdapter that watches it and passes on its
 * change notices shifted by the header count, while header and footer edits send their own insert
 * and remove notices through the same wrapper. Each header view and the shared footer container
 * are moved into a FrameLayout holder when bound, so a decoration view belongs to one holder at a
 * time. FullSpanLookup is installed again after both setAdapter and setLayoutManager, so a grid
 * gets full-width decorations whichever is called first; staggered grids get theirs when a
 * decoration is attached. Footer edits that arrive during layout wait in a queue that a posted
 * runnable drains in order.
 */
package com.midenia.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header and footer views around the items of its adapter.
 * <p>
 * The adapter given to {@link #setAdapter} is wrapped: each header view is one item before the
 * adapter's items, and all footer views share one vertical container, a single item after them
 * that exists while the container holds a view. {@link #getAdapter()} returns the adapter that was
 * set, whose positions are its own; {@link #getItemCount()} counts headers, items and footer.
 * Footer changes asked for while the list computes its layout are queued as {@link FooterAction}s
 * and run right after it.
 */
public class HeaderAndFooterRecyclerView extends RecyclerView {

    /**
     * Reserved view types at the bottom of the int range; getItemViewType returns them for header
     * and footer positions, and onCreateViewHolder answers them with an empty FrameLayout holder
     * without asking the wrapped adapter.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * List order is position order: header i is wrapper position i.
     */
    private final List<View> headerViews = new ArrayList<>();
    /**
     * Built once per list and reused as the footer item's content; it having one child or more is
     * what makes the footer item exist.
     */
    private final LinearLayout footerContainer;
    /**
     * Footer edits waiting for layout to finish, kept in the order they were asked for.
     */
    private final List<FooterAction> pendingFooterActions = new ArrayList<>();

    /**
     * Returned by getAdapter, and used to find the footer position as header count plus its item
     * count.
     */
    private Adapter innerAdapter;
    private WrapperAdapter wrapperAdapter;

    public HeaderAndFooterRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Width fills the holder and height wraps, so the footer views stack vertically at their
        // own heights.
        footerContainer = new LinearLayout(context);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        footerContainer.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Stops the old wrapper observing its adapter, so that adapter's later changes no longer
        // reach this list.
        if (wrapperAdapter != null) {
            wrapperAdapter.release();
        }
        innerAdapter = adapter;
        // With a null adapter there is no wrapper: the count reads 0, and header and footer edits
        // change the lists without sending notices.
        wrapperAdapter = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
        // Needed here for a grid layout manager set before the adapter, since applyFullSpanLookup
        // returns early while no wrapper exists.
        applyFullSpanLookup();
    }

    /**
     * The adapter that was set, not the wrapper that adds headers and footer.
     */
    @Nullable
    @Override
    public Adapter getAdapter() {
        return innerAdapter;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // Covers a grid layout manager set after the adapter; the lookup reads wrapperAdapter on
        // every call, so it stays right across later adapter changes.
        applyFullSpanLookup();
    }

    /**
     * Headers, the adapter's items and the footer item: the positions the layout manager uses.
     */
    public int getItemCount() {
        // Example: 2 headers, 5 adapter items and a non-empty footer container give 8.
        return wrapperAdapter == null ? 0 : wrapperAdapter.getItemCount();
    }

    /**
     * How many items the list shows now: every laid-out item, or with {@code completelyVisible}
     * only those wholly inside the list's bounds.
     */
    public int getRealItemCount(boolean completelyVisible) {
        // Counts attached children, so header frames and the footer item are included alongside
        // adapter items.
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Bounds are in the list's own coordinates: with a height of 1000, a child with top
            // -20 or bottom 1010 is left out when completelyVisible is set.
            if (!completelyVisible || (child.getTop() >= 0 && child.getBottom() <= getHeight()
                    && child.getLeft() >= 0 && child.getRight() <= getWidth())) {
                count++;
            }
        }
        return count;
    }

    ////////////////////////header//////////////////////////

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public boolean isHeaderView(View view) {
        return headerViews.contains(view);
    }

    public void addHeaderView(View view) {
        // Appends after the existing headers.
        addHeaderViewAt(view, headerViews.size());
    }

    /**
     * The index is clamped to the current header range; a view already a header stays once.
     */
    public void addHeaderViewAt(View view, int index) {
        // A null view is ignored, and so is a view already in the list, so one view never fills
        // two positions.
        if (view == null || headerViews.contains(view)) {
            return;
        }
        // Example: with 3 headers, index 7 becomes 3 and index -2 becomes 0.
        int position = Math.max(0, Math.min(index, headerViews.size()));
        headerViews.add(position, view);
        // Headers come first, so the list index is also the wrapper position to insert at.
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyItemInserted(position);
        }
    }

    public void removeHeaderView(View view) {
        // A view that is not a header gives -1 and nothing changes.
        int position = headerViews.indexOf(view);
        if (position < 0) {
            return;
        }
        headerViews.remove(position);
        // Takes the view out of its holder's frame so it can be added to another parent later; the
        // removal notice then moves the following items up by one.
        detachFromParent(view);
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyItemRemoved(position);
        }
    }

    ////////////////////////footer//////////////////////////

    /**
     * The container of the footer views; a parent for their layout params.
     */
    public ViewGroup getFooterContainer() {
        return footerContainer;
    }

    /**
     * Whether the view is a footer, counting changes still queued.
     */
    public boolean hasFooterView(View view) {
        // Starts from where the view is now, then replays queued edits in order so the last one
        // for that view decides; example: in the container with REMOVE then ADD queued gives true.
        boolean present = view != null && view.getParent() == footerContainer;
        for (FooterAction action : pendingFooterActions) {
            if (action.getView() == view) {
                present = action.getAction() == FooterAction.ACTION_ADD;
            }
        }
        return present;
    }

    public boolean isFooterView(View view) {
        // The container itself counts as a footer, since it is the view the footer item's frame
        // holds.
        return view == footerContainer || hasFooterView(view);
    }

    public void addFooterView(View view) {
        // A null index means append at the end of the container.
        runFooterAction(new FooterAction(FooterAction.ACTION_ADD, view, null));
    }

    public void addFooterViewAt(View view, int index) {
        runFooterAction(new FooterAction(FooterAction.ACTION_ADD, view, index));
    }

    public void removeFooterView(View view) {
        runFooterAction(new FooterAction(FooterAction.ACTION_REMOVE, view, null));
    }

    private void runFooterAction(FooterAction action) {
        // Null views are dropped before they can be queued.
        if (action.getView() == null) {
            return;
        }
        // Applies at once only outside layout and with nothing queued; otherwise the edit queues
        // behind the earlier ones so edits land in the order they were asked for.
        if (!isComputingLayout() && pendingFooterActions.isEmpty()) {
            applyFooterAction(action);
            return;
        }
        pendingFooterActions.add(action);
        // Only the first queued edit posts the runnable; edits added later are drained by that
        // same run.
        if (pendingFooterActions.size() == 1) {
            post(this::runPendingFooterActions);
        }
    }

    private void runPendingFooterActions() {
        // If layout is still running when the runnable fires, it posts itself again and the queue
        // stays intact.
        if (isComputingLayout()) {
            post(this::runPendingFooterActions);
            return;
        }
        // Copies and clears the queue first, so a footer edit made while these run is not added to
        // the list being iterated.
        List<FooterAction> actions = new ArrayList<>(pendingFooterActions);
        pendingFooterActions.clear();
        for (FooterAction action : actions) {
            applyFooterAction(action);
        }
    }

    private void applyFooterAction(FooterAction action) {
        View view = action.getView();
        // Read before the change to tell whether the footer item appears or disappears.
        boolean hadFooter = footerContainer.getChildCount() > 0;
        if (action.getAction() == FooterAction.ACTION_ADD) {
            // A view already in the container stays where it is; a requested index is ignored.
            if (view.getParent() == footerContainer) {
                return;
            }
            // A view has at most one parent, so it is taken from any other parent, such as a
            // header frame, before being added.
            detachFromParent(view);
            Integer position = action.getPosition();
            // A null index becomes -1, which addView treats as append; other indexes are clamped,
            // for example 9 with 2 children becomes 2.
            int index = position == null ? -1
                    : Math.max(0, Math.min(position, footerContainer.getChildCount()));
            footerContainer.addView(view, index);
        } else {
            if (view.getParent() != footerContainer) {
                return;
            }
            footerContainer.removeView(view);
        }
        boolean hasFooter = footerContainer.getChildCount() > 0;
        // Only a change between empty and non-empty changes the item count; adding to a container
        // that already has a child resizes the footer item without a notice. Example: 2 headers
        // and 5 items put the footer at 7.
        if (wrapperAdapter != null && hadFooter != hasFooter) {
            int footerPosition = headerViews.size() + innerAdapter.getItemCount();
            if (hasFooter) {
                wrapperAdapter.notifyItemInserted(footerPosition);
            } else {
                wrapperAdapter.notifyItemRemoved(footerPosition);
            }
        }
    }

    /**
     * Only ViewGroup parents can remove a child; a view with another parent type or none is left
     * as is.
     */
    private static void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * In a grid, headers and the footer take a whole row.
     */
    private void applyFullSpanLookup() {
        // Non-grid layout managers need nothing here; staggered grids are handled in
        // onViewAttachedToWindow.
        LayoutManager layoutManager = getLayoutManager();
        if (wrapperAdapter == null || !(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        // Unwraps a lookup installed earlier, so repeated calls replace the wrapper instead of
        // nesting one inside another.
        if (lookup instanceof FullSpanLookup) {
            lookup = ((FullSpanLookup) lookup).delegate;
        }
        gridLayoutManager.setSpanSizeLookup(new FullSpanLookup(gridLayoutManager, lookup));
    }

    private final class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager layoutManager;
        private final GridLayoutManager.SpanSizeLookup delegate;

        FullSpanLookup(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup delegate) {
            this.layoutManager = layoutManager;
            this.delegate = delegate;
        }

        @Override
        public int getSpanSize(int position) {
            // Decorations take every span; with no wrapper every position does too.
            if (wrapperAdapter == null || wrapperAdapter.isDecoration(position)) {
                return layoutManager.getSpanCount();
            }
            // The delegate sees the wrapped adapter's positions: with 2 headers, position 5 is
            // asked about as 3.
            return delegate.getSpanSize(position - headerViews.size());
        }
    }

    /**
     * Holds one header view or the footer container, moved into it on bind.
     */
    private static final class DecorationHolder extends ViewHolder {
        DecorationHolder(FrameLayout itemView) {
            super(itemView);
        }

        /**
         * Holders are reused for different decorations, so the frame is emptied and the view taken
         * from any earlier frame before it is added.
         */
        void show(View view) {
            FrameLayout frame = (FrameLayout) itemView;
            if (view.getParent() == frame) {
                return;
            }
            frame.removeAllViews();
            detachFromParent(view);
            frame.addView(view);
        }
    }

    /**
     * Puts the headers before and the footer item after the wrapped adapter's items, and moves
     * the wrapped adapter's change notices by the header count.
     */
    private final class WrapperAdapter extends Adapter<ViewHolder> {
        /**
         * The adapter that was set; positions passed to it are wrapper positions minus the header
         * count.
         */
        private final Adapter inner;
        /**
         * Reads the header count at the time of each notice, so header edits made earlier are
         * accounted for.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Sends each moved item as a single move. Example: with 3 headers, a move of one
                // item from 2 to 5 becomes 5 to 8.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + headerViews.size() + i, toPosition + headerViews.size() + i);
                }
            }
        };

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            // Runs in the constructor, before the list registers its observer, since a
            // RecyclerView adapter refuses this change while it has observers.
            setHasStableIds(inner.hasStableIds());
            // Kept registered until release, which setAdapter calls on the wrapper being replaced.
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private boolean hasFooter() {
            return footerContainer.getChildCount() > 0;
        }

        boolean isDecoration(int position) {
            // Positions outside the wrapped range: with 2 headers and 5 items, 0, 1 and 7 are
            // decorations.
            return position < headerViews.size() || position >= headerViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER;
            }
            if (position >= headerViews.size() + inner.getItemCount()) {
                return TYPE_FOOTER;
            }
            // Shifts to the wrapped adapter's position, so it sees its own view types.
            return inner.getItemViewType(position - headerViews.size());
        }

        @Override
        public long getItemId(int position) {
            if (position < headerViews.size()) {
                // Decoration ids come from the view's identity hash, so a header keeps its id
                // while its position changes.
                return Long.MIN_VALUE + System.identityHashCode(headerViews.get(position));
            }
            if (position >= headerViews.size() + inner.getItemCount()) {
                return Long.MIN_VALUE + System.identityHashCode(footerContainer);
            }
            return inner.getItemId(position - headerViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Decoration holders start empty; the header view or footer container is put in on
            // bind, so any holder can show any decoration.
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                FrameLayout frame = new FrameLayout(parent.getContext());
                // RecyclerView.LayoutParams, the type the layout managers read their item params
                // from.
                frame.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new DecorationHolder(frame);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Routes to the payload version with an empty list, which is a full bind.
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // The position picks the header at that index or, past the headers, the footer
            // container.
            if (holder instanceof DecorationHolder) {
                ((DecorationHolder) holder).show(position < headerViews.size()
                        ? headerViews.get(position) : footerContainer);
                return;
            }
            // The holder came from the wrapped adapter, so it is bound with the shifted position
            // and the payloads unchanged.
            inner.onBindViewHolder(holder, position - headerViews.size(), payloads);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder instanceof DecorationHolder) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                // Staggered grids read full span from the item's layout params, which only exist
                // once it is attached.
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
                return;
            }
            inner.onViewAttachedToWindow(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            // Decoration holders were not created by the wrapped adapter, so its attach, detach
            // and recycle callbacks never see them.
            if (!(holder instanceof DecorationHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof DecorationHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            if (holder instanceof DecorationHolder) {
                // A decoration whose recycling failed is not recycled.
                return false;
            }
            return inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // The wrapper itself needs no setup, so attach and detach only pass through.
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}

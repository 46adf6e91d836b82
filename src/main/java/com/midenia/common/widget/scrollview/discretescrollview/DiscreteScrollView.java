package com.midenia.common.widget.scrollview.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that shows one item at a time: a fling or drag settles on the nearest item,
 * and {@link #smoothScrollToPosition} moves to an item within the item transition time. Listeners
 * learn the item that is current once the list stands still.
 */
public class DiscreteScrollView extends RecyclerView {

    private static final int DEFAULT_TRANSITION_TIME_MILLIS = 150;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private int itemTransitionTimeMillis = DEFAULT_TRANSITION_TIME_MILLIS;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new ItemLayoutManager(context));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }
        });
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (getScrollState() == SCROLL_STATE_IDLE) {
                updateCurrentItem();
            }
        });
    }

    /**
     * The adapter position of the item shown, or NO_POSITION while nothing is shown.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        itemChangedListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The layout that follows reports the new item.
        currentItem = NO_POSITION;
    }

    private void updateCurrentItem() {
        View snapView = snapHelper.findSnapView(getLayoutManager());
        int position = snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
        if (position == NO_POSITION || position == currentItem) {
            if (snapView == null) {
                currentItem = NO_POSITION;
            }
            return;
        }
        currentItem = position;
        ViewHolder holder = getChildViewHolder(snapView);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    /**
     * Lays items out in a row and scrolls to an item so that it ends centred, taking at most the
     * item transition time.
     */
    private final class ItemLayoutManager extends LinearLayoutManager {

        ItemLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                }

                @Override
                protected int calculateTimeForScrolling(int dx) {
                    return Math.min(itemTransitionTimeMillis, super.calculateTimeForScrolling(dx));
                }

                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    return Math.min(itemTransitionTimeMillis, super.calculateTimeForDeceleration(dx));
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    /**
     * Follows a scroll between two items: the items that appear and disappear, and the progress
     * of the scroll.
     */
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onItemAppeared(T viewHolder, int adapterPosition);

        void onItemDisappeared(T viewHolder, int adapterPosition);

        void onScrolled(float scrollPosition, int currentPosition, int newPosition,
                @Nullable T currentHolder, @Nullable T newHolder);
    }

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                @Nullable T currentHolder, @Nullable T newHolder);
    }
}

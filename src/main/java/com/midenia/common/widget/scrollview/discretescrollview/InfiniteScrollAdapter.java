/*
 * Reports Integer.MAX_VALUE positions once the wrapped adapter has two or more items, and maps
 * each position to a wrapped one by remainder. Attaching to a DiscreteScrollView and any full
 * change of this adapter scroll the list to a multiple of the item count near the middle, so the
 * list starts on wrapped item 0 and can scroll about a billion positions either way. Every change
 * of the wrapped adapter is passed on as a full change, so it also sends the list back to the
 * middle.
 */
package com.midenia.common.widget.scrollview.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Repeats the items of a wrapped adapter without end, so that a DiscreteScrollView can scroll on
 * past the last item to the first. With more than one item, the list is started in the middle of
 * a very long range so it can scroll both ways; each position stands for the item at
 * {@link #getRealPosition}.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrapped;
    /**
     * Set while attached, null otherwise; recentring does nothing without it.
     */
    private DiscreteScrollView scrollView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Observes this adapter itself: each notifyDataSetChanged, including those passed on from
        // the wrapped adapter, moves the list back to the middle and so back to wrapped item 0.
        RecyclerView.AdapterDataObserver recenter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                moveToMiddle();
            }
        };
        registerAdapterDataObserver(recenter);
        // One wrapped item stands at many positions here, so each kind of wrapped change becomes a
        // full change.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    private boolean isInfinite() {
        // With one item or none, there is nothing to repeat and positions pass through.
        return wrapped.getItemCount() > 1;
    }

    private void moveToMiddle() {
        if (scrollView != null && isInfinite()) {
            int count = wrapped.getItemCount();
            // Integer.MAX_VALUE / 2 is 1073741823; with 5 items the remainder is 3, so the list
            // goes to 1073741820, which maps to wrapped item 0.
            int middle = Integer.MAX_VALUE / 2;
            scrollView.scrollToPosition(middle - middle % count);
        }
    }

    public int getRealPosition(int position) {
        int count = wrapped.getItemCount();
        // The zero check avoids division by zero; with 5 items, position 1073741827 maps to 2.
        return count == 0 ? 0 : position % count;
    }

    /**
     * The wrapped adapter's position of the item the list shows, 0 while it shows none.
     */
    public int getRealCurrentPosition() {
        int current = scrollView == null ? RecyclerView.NO_POSITION : scrollView.getCurrentItem();
        // NO_POSITION covers the time before the first settled layout and right after
        // scrollToPosition.
        return current == RecyclerView.NO_POSITION ? 0 : getRealPosition(current);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The list must be a DiscreteScrollView, whose current item and scrollToPosition this
        // adapter uses.
        if (!(recyclerView instanceof DiscreteScrollView)) {
            throw new IllegalArgumentException("InfiniteScrollAdapter works with DiscreteScrollView only");
        }
        scrollView = (DiscreteScrollView) recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
        // Recentring on attach sets the starting position.
        moveToMiddle();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        scrollView = null;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Both bind methods pass the wrapped position, so the wrapped adapter never sees positions
        // past its own count.
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position, @NonNull List<Object> payloads) {
        wrapped.onBindViewHolder(holder, getRealPosition(position), payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Taking the view type from the wrapped position keeps holder types matching the wrapped
        // item at each repeat.
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return isInfinite() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }
}

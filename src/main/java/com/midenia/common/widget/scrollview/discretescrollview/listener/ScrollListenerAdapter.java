/*
 * Adapts a simpler scroll listener to the scroll-state listener interface. Item appear and
 * disappear events are dropped, and only scroll progress is passed on to the wrapped delegate.
 */
package com.midenia.common.widget.scrollview.discretescrollview.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.midenia.common.widget.scrollview.discretescrollview.DiscreteScrollView;

public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.ScrollStateChangeListener<T> {
    private DiscreteScrollView.ScrollListener<T> delegate;

    public ScrollListenerAdapter(DiscreteScrollView.ScrollListener<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemAppeared(T viewHolder, int adapterPosition) {

    }

    @Override
    public void onItemDisappeared(T viewHolder, int adapterPosition) {

    }

    @Override
    public void onScrolled(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newHolder) {
        delegate.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
    }

    /**
     * Two adapters are equal when their delegates are equal, so a new adapter wrapping the same
     * listener matches an earlier one. Any other object falls back to identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ScrollListenerAdapter)
            return delegate.equals(((ScrollListenerAdapter) o).delegate);

        return super.equals(o);
    }
}

/*
 * A LinearLayoutManager that reports it cannot scroll in either direction, so the RecyclerView
 * never scrolls its own content. FlowLayoutManager builds its wrapping layout on top of it.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}

// Stands in for AndroidSwipeLayout's item manager (com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl):
// belongs to one swipe adapter; the app only creates it.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeItemRecyclerMangerImpl {

    protected final RecyclerView.Adapter<?> adapter;

    /**
     * Only holds the adapter, unlike the library's manager, which also tracks which rows are open.
     */
    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}

// Stands in for Bookends (com.tumblr.bookends.Bookends): a RecyclerView adapter that wraps another
// adapter and shows its items as they are; the app adds no headers or footers to it.
package com.tumblr.bookends;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Unlike Tumblr's Bookends, this stub has no addHeader or addFooter, so every position, view type
 * and id passes straight to the wrapped adapter with no offset.
 */
public class Bookends<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final T base;

    public Bookends(T base) {
        this.base = base;
        setHasStableIds(base.hasStableIds());
        base.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    public T getWrappedAdapter() {
        return base;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return base.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        base.onBindViewHolder(holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        base.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return base.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return base.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return base.getItemId(position);
    }
}

// Stands in for MjolnirRecyclerView's adapter base (co.infinum.mjolnirrecyclerview): holds the
// list it was given and binds each item through the holder's bind(), below an optional header view.
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MjolnirRecyclerAdapter<E> extends RecyclerView.Adapter<MjolnirViewHolder> {

    private static final int TYPE_HEADER = -1;

    protected Context context;
    protected List<E> items;
    private View header;

    public MjolnirRecyclerAdapter(Context context, List<E> list) {
        this.context = context;
        this.items = list != null ? list : new ArrayList<E>();
    }

    protected abstract MjolnirViewHolder<E> onCreateItemViewHolder(ViewGroup parent, int viewType);

    /** Shows the view as the first row, above the items. */
    public void setHeader(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    @Override
    public MjolnirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A header kept from an earlier adapter leaves its old row first.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            header.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MjolnirViewHolder<E>(header) {
                @Override
                protected void bind(E item, int position, List<Object> payloads) {
                }
            };
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        if (position < headerCount()) {
            return;
        }
        // Items are numbered from 0 below the header.
        int itemPosition = position - headerCount();
        holder.bind(items.get(itemPosition), itemPosition, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }
}

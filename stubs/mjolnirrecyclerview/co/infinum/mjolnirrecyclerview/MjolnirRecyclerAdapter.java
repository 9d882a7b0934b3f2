// Stands in for MjolnirRecyclerView's adapter base (co.infinum.mjolnirrecyclerview): holds the
// list it was given and binds each item through the holder's bind().
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MjolnirRecyclerAdapter<E> extends RecyclerView.Adapter<MjolnirViewHolder> {

    protected Context context;
    protected List<E> items;

    public MjolnirRecyclerAdapter(Context context, List<E> list) {
        this.context = context;
        this.items = list != null ? list : new ArrayList<E>();
    }

    protected abstract MjolnirViewHolder<E> onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public MjolnirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        holder.bind(items.get(position), position, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

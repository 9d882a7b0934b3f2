// Stands in for MjolnirRecyclerView's view holder base (co.infinum.mjolnirrecyclerview):
// a RecyclerView holder that binds one item of the adapter's list.
package co.infinum.mjolnirrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MjolnirViewHolder<E> extends RecyclerView.ViewHolder {

    public MjolnirViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void bind(E item, int position, List<Object> payloads);
}

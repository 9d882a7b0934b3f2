// Stands in for MjolnirRecyclerView (co.infinum.mjolnirrecyclerview.MjolnirRecyclerView): the
// app uses it as a plain RecyclerView.
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MjolnirRecyclerView extends RecyclerView {

    public MjolnirRecyclerView(Context context) {
        super(context);
    }

    public MjolnirRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MjolnirRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

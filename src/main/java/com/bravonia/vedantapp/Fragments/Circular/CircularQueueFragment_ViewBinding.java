package com.bravonia.vedantapp.Fragments.Circular;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

/**
 * Binds the fragment's views by id and wires the search button's click to onSearchClicked. Every
 * lookup is required, so a layout missing one of these ids fails here rather than leaving a null
 * field.
 */
public class CircularQueueFragment_ViewBinding implements Unbinder {
    private CircularQueueFragment target;

    private View fabSearchView;

    public CircularQueueFragment_ViewBinding(final CircularQueueFragment target, View source) {
        this.target = target;

        target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
        // The raw view is kept in fabSearchView so unbind can detach the listener after the
        // fragment's field has been cleared.
        View view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
        target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
        fabSearchView = view;
        // The debouncing listener drops repeated taps that arrive close together, so
        // onSearchClicked runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CircularQueueFragment target = this.target;
        // A second unbind throws instead of passing silently, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_circular = null;
        target.cvFilter = null;
        target.llNoDataFound = null;
        target.txtFromDateToDate = null;
        target.txtTagName = null;
        target.ivFilter = null;
        target.fabSearch = null;

        // The listener holds the fragment, so clearing it stops a retained view from keeping the
        // fragment reachable.
        fabSearchView.setOnClickListener(null);
        fabSearchView = null;
    }
}

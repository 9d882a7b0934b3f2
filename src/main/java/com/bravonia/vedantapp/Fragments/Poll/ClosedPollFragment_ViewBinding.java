/*
 * Connects ClosedPollFragment's rvClosed and NoData fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.bravonia.vedantapp.Fragments.Poll;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ClosedPollFragment_ViewBinding implements Unbinder {
    private ClosedPollFragment target;

    public ClosedPollFragment_ViewBinding(ClosedPollFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to exist with the given type, and uses the quoted field name
        // in its error.
        target.rvClosed = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvClosed'", RecyclerView.class);
        target.NoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClosedPollFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvClosed = null;
        target.NoData = null;
    }
}

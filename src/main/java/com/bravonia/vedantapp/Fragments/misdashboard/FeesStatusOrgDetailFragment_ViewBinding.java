/*
 * Binds the fee detail fragment's list, content panel, no-data panel, title text and image view
 * from its inflated layout. On unbind it nulls those fields, so the fragment no longer holds them.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesStatusOrgDetailFragment_ViewBinding implements Unbinder {
    private FeesStatusOrgDetailFragment target;

    public FeesStatusOrgDetailFragment_ViewBinding(FeesStatusOrgDetailFragment target, View source) {
        this.target = target;

        // Lookups run in this order, and the first missing or mistyped view aborts the
        // constructor. Fields set before it stay set and later ones stay unset.
        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
        target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        FeesStatusOrgDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast with the
        // already-cleared exception, instead of touching the fragment again.
        this.target = null;

        target.rvScrollable = null;
        target.llAttendancboard = null;
        target.llNoDataFound = null;
        target.txtTitle = null;
        target.ivCircular = null;
    }
}

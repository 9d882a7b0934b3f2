/*
 * Binds five views of a VisitorGatePassQueueFragment: the pass list, the filter card and icon, the
 * no-data layout and the date-range text. Each one is fetched from the source view with
 * findRequiredViewAsType, which fails at once if any id is missing or has another type, so the
 * layout must contain all five. Unbind nulls every field after clearing target, and a later unbind
 * call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class VisitorGatePassQueueFragment_ViewBinding implements Unbinder {
    private VisitorGatePassQueueFragment target;

    public VisitorGatePassQueueFragment_ViewBinding(VisitorGatePassQueueFragment target, View source) {
        this.target = target;

        // The description string is what findRequiredViewAsType puts in its error message, naming
        // the field that could not be bound.
        target.rv_visitor_gatepass = Utils.findRequiredViewAsType(source, R.id.rv_visitor_gatepass, "field 'rv_visitor_gatepass'", RecyclerView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        VisitorGatePassQueueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so the null check above guards every later call.
        this.target = null;

        target.rv_visitor_gatepass = null;
        target.cvFilter = null;
        target.llNoDataFound = null;
        target.txtFromDateToDate = null;
        target.ivFilter = null;
    }
}

/*
 * Connects a YearlyViewMediumAdapter.ViewHolder's four fields to its card, its nested event list
 * and its date and month text views, looked up by id in the row view. unbind nulls the fields and
 * forgets the holder. A second unbind throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class YearlyViewMediumAdapter$ViewHolder_ViewBinding implements Unbinder {
    private YearlyViewMediumAdapter.ViewHolder target;

    public YearlyViewMediumAdapter$ViewHolder_ViewBinding(YearlyViewMediumAdapter.ViewHolder target,
                                                                   View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row layout or names a view of a
        // different type, so row_events_yearwise_details must contain all four.
        target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
        target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    }

    @Override
    public void unbind() {
        YearlyViewMediumAdapter.ViewHolder target = this.target;
        // Clearing this.target first is what makes a repeated unbind detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvMain = null;
        target.rview_row_month_event = null;
        target.tvDate = null;
        target.tvMonth = null;
    }
}

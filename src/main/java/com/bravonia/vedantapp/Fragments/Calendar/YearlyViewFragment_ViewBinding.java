/*
 * Connects YearlyViewFragment's list and no-data fields to the views with the matching ids in the
 * given root view. unbind clears both fields again, and each binding may be cleared only once.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class YearlyViewFragment_ViewBinding implements Unbinder {
    private YearlyViewFragment target;

    public YearlyViewFragment_ViewBinding(YearlyViewFragment target, View source) {
        this.target = target;

        // Throws if the root holds no view with this id or if the view is not of the requested
        // type.
        target.rvYearView = Utils.findRequiredViewAsType(source, R.id.rvYearView, "field 'rvYearView'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YearlyViewFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvYearView = null;
        target.llNoDataFound = null;
    }
}

/*
 * Connects six views of the fragment's layout to fields on the fragment, then releases them
 * through ButterKnife's Unbinder contract. The constructor looks each view up by id under the
 * given root and writes it onto the target. unbind nulls those same fields and the stored target,
 * so it is meant to run once after construction.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffAttendaceListDepartmentWiseMISFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null means the bindings are already released.
     */
    private StaffAttendaceListDepartmentWiseMISFragment target;

    public StaffAttendaceListDepartmentWiseMISFragment_ViewBinding(StaffAttendaceListDepartmentWiseMISFragment target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the id is absent or the view has
        // another type, so the layout must contain all six views.
        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
        target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        StaffAttendaceListDepartmentWiseMISFragment target = this.target;
        // A second unbind call reaches this check with a null target and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps a fragment that outlives its view from holding onto the
        // old view tree.
        target.rvScrollable = null;
        target.rvNonScrollable = null;
        target.llAttendancboard = null;
        target.llNoDataFound = null;
        target.txtHeader = null;
        target.nestedsvAttendance = null;
    }
}

/*
 * Binds the five count views of a per-department attendance row holder from the inflated row view:
 * total, present, pending, absent and leave. unbind clears them again. The constructor must run
 * before the adapter sets text or listeners on these fields, and unbind may run only once per
 * binding.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {

    private StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

    public StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view is not an
        // AppCompatTextView, so the row layout and the holder fields must stay in step.
        target.txtTotalStudent = Utils.findRequiredViewAsType(view, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
        target.txtPresentStudent = Utils.findRequiredViewAsType(view, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
        target.txtPendingAmount = Utils.findRequiredViewAsType(view, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
        target.txtAbsentStudent = Utils.findRequiredViewAsType(view, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
        target.txtLeave = Utils.findRequiredViewAsType(view, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
        // this.target is cleared before the holder fields, so a second unbind call throws here
        // instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTotalStudent = null;
        target.txtPresentStudent = null;
        target.txtPendingAmount = null;
        target.txtAbsentStudent = null;
        target.txtLeave = null;
    }
}

/*
 * Binds the two views of a department-name row holder. The constructor looks up llHeader and
 * txtOrgGroupName in the row view and stores them on the holder, and unbind clears them again.
 * unbind must follow construction and may run only once, since a second call finds the target
 * already cleared and throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {

    private StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

    public StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View view) {
        this.target = target;

        // Each lookup throws when the row layout lacks the id or the view has another class; the
        // quoted field name is used in that error message.
        target.llHeader = Utils.findRequiredViewAsType(view, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.txtOrgGroupName = Utils.findRequiredViewAsType(view, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeader = null;
        target.txtOrgGroupName = null;
    }
}

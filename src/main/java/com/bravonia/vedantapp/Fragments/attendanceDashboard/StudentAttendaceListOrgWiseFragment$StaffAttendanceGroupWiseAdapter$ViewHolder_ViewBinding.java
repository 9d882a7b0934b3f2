/*
 * Wires the three views of one staff org-group row (header strip, group name, department) into its
 * view holder, and later clears them. The constructor looks each view up by id in the inflated row
 * and fails if any is missing or of another type. unbind may run at most once, and afterwards the
 * holder's fields are null.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public StudentAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(StudentAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}

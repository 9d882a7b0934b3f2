/*
 * Wires the four count views of a student-attendance row (total, present, absent and classes
 * without attendance) into its view holder, and later releases them. Each lookup by id fails at
 * once if the row layout lacks the view or it is not an AppCompatTextView, and the message names
 * the field. After unbind the holder's four fields are null, so binding code must not touch them
 * again.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  public StudentAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(StudentAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtPendingAmount = null;
  }
}

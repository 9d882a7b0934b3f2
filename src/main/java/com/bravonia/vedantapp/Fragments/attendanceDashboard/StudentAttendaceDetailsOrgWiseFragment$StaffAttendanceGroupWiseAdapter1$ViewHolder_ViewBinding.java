/*
 * Fills the four count text views of a row holder used by the per-section adapter, and empties
 * them again on unbind. The constructor has to finish before the adapter's bind step writes text
 * into these fields. After unbind the holder no longer points at the row's views, and the binding
 * refuses a second unbind.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAttendaceDetailsOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentAttendaceDetailsOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  public StudentAttendaceDetailsOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StudentAttendaceDetailsOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Every view is required, so a row layout without one of these ids fails while the holder is
    // being built, not later during binding.
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendaceDetailsOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A null target means unbind has already run; throwing stops fields from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtPendingAmount = null;
  }
}

/*
 * Connects the count row holder of StaffAttendanceGroupWiseAdapter1 to its five text views and
 * releases them again. The constructor must get the inflated row view, because txtTotalStudent,
 * txtPresentStudent, txtAbsentStudent, txtLeave and txtPendingAmount are each looked up in it by
 * id. A missing or wrongly typed view makes Utils.findRequiredViewAsType throw. unbind nulls the
 * same five fields so the holder keeps no views.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  public StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The lookups run while the holder is being constructed, so all five fields are set before
    // onBindViewHolder writes counts into them.
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind fail with IllegalStateException rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtLeave = null;
    target.txtPendingAmount = null;
  }
}

/*
 * Fills six fields of a StaffEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder from the
 * holder's item view when the binding is built: one header layout and five text views. It resets
 * all six to null in unbind.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  public StaffEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StaffEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or wrongly typed view throws
    // IllegalStateException, which leaves the later fields unset.
    target.llHeader =
        Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalStudent =
        Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPendingAmount =
        Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtPresentStudent =
        Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent =
        Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtLeave =
        Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A binding is single use: after the first unbind, target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all six fields drops the holder's references to the item views.
    target.llHeader = null;
    target.txtTotalStudent = null;
    target.txtPendingAmount = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtLeave = null;
  }
}

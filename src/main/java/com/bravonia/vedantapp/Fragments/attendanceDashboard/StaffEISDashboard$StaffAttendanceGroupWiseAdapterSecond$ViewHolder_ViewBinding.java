/*
 * Binds llHeader, txtOrgGroupName and txtDepartment of a
 * StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder and clears them in unbind. It
 * uses the same ids and types as the StaffAttendanceGroupWiseAdapter holder.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapterSecond$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target;

  public StaffEISDashboard$StaffAttendanceGroupWiseAdapterSecond$ViewHolder_ViewBinding(
      StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target, View source) {
    this.target = target;

    // The item layout must hold all three ids; a missing id or another view type throws before the
    // holder is usable.
    target.llHeader =
        Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName =
        Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment =
        Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing makes the binding single use.
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}

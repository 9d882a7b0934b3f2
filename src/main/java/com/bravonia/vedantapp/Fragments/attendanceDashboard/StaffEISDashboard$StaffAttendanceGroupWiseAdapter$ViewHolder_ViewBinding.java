/*
 * Binds the header layout and two text views of one
 * StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder from its item view, and clears
 * those three fields in unbind.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public StaffEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or belongs to another view type, so the
    // item layout must contain all three ids.
    target.llHeader =
        Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName =
        Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment =
        Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any repeat unbind throw at the check above.
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}

/*
 * Connects the org-group row holder of StaffAttendanceGroupWiseAdapter to its views and later lets
 * go of them. The constructor looks up llHeader, txtOrgGroupName and txtDepartment in the row view
 * by id through Utils.findRequiredViewAsType, which throws if a view is absent or has another
 * type. unbind sets the same three fields back to null.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public StaffAttendaceListOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws here instead of running
    // again; each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}

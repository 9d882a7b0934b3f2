/*
 * Links a header container and three text views of a StaffAttendanceGroupWiseAdapter row holder to
 * its fields and clears them on unbind. Between the constructor and the first unbind, target is
 * non-null and all four fields point at views in the row; afterwards target and all four fields
 * are null.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // llHeader is the only view here that is not text and is checked as a LinearLayout.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A repeat call throws instead of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtHeaderName = null;
    target.txtDepartment = null;
  }
}

/*
 * Connects a row holder of the organisation-group adapter to its views and later releases them.
 * The constructor looks up the header layout and two text views in the row and assigns them to the
 * holder's fields. unbind clears them again, so the holder's fields must not be used after unbind.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAttendaceDetailsOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAttendaceDetailsOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public StudentAttendaceDetailsOrgWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StudentAttendaceDetailsOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, fails here, and the
    // quoted field name goes into the error message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendaceDetailsOrgWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target was already set to null on the
    // first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}

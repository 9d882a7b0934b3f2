/*
 * Fills the four text views of a
 * StudentEISDashboard.StudentAttendanceGroupWiseAdapter1Second.ViewHolder from its item view, and
 * releases them on unbind. The constructor assigns the holder's fields, and unbind nulls the same
 * fields. It may be called only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentEISDashboard$StudentAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding implements Unbinder {
  private StudentEISDashboard.StudentAttendanceGroupWiseAdapter1Second.ViewHolder target;

  public StudentEISDashboard$StudentAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding(
      StudentEISDashboard.StudentAttendanceGroupWiseAdapter1Second.ViewHolder target, View source) {
    this.target = target;

    // If any id is missing from source or is not an AppCompatTextView, this throws before the
    // later fields are assigned.
    target.txtLessThanSeventy = Utils.findRequiredViewAsType(source, R.id.txtLessThanSeventy, "field 'txtLessThanSeventy'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtAbsent = Utils.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", AppCompatTextView.class);
    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentEISDashboard.StudentAttendanceGroupWiseAdapter1Second.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the holder no longer reaches the item views through this binding.
    target.txtLessThanSeventy = null;
    target.txtHundAtten = null;
    target.txtAbsent = null;
    target.txtLeaveRequest = null;
  }
}

/*
 * Fills the four count text views of a
 * StudentEISDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder from its item view, and clears
 * them again on unbind. Building the binding sets the holder's fields, and unbind nulls them.
 * Calling unbind a second time throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentEISDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentEISDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public StudentEISDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StudentEISDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // source is the view passed in with the holder, so each of these ids must be an
    // AppCompatTextView inside it, or construction throws.
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentEISDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A null target means unbind has already run; throwing here makes a double unbind show up
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtPending = null;
  }
}

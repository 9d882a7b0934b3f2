/*
 * Binds one AppCompatTextView, txtClassDivisionSubjectName, found by id in the row view, to this
 * ViewHolder; unbind clears it. A missing or mistyped view makes the constructor throw, and a
 * second unbind throws because target is already null.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClassDivisionSubjectName = Utils.findRequiredViewAsType(source, R.id.txtClassDivisionSubjectName, "field 'txtClassDivisionSubjectName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassDivisionSubjectName = null;
  }
}

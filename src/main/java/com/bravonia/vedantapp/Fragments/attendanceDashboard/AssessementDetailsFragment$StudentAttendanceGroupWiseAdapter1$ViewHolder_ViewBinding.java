/*
 * Binds the three text views of one assessment row holder, looking each up by id in the row view
 * and casting it, and later releases them. The holder's ButterKnife.bind call creates this
 * binding. unbind clears the stored target before nulling the fields, so a second call finds null
 * and throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssessementDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AssessementDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view is not an
    // AppCompatTextView, and it puts the quoted field name into that error message.
    target.txtStudentCode = Utils.findRequiredViewAsType(source, R.id.txtStudentCode, "field 'txtStudentCode'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtParentNo = Utils.findRequiredViewAsType(source, R.id.txtParentNo, "field 'txtParentNo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStudentCode = null;
    target.txtStudentName = null;
    target.txtParentNo = null;
  }
}

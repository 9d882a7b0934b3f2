/*
 * Binds and releases the five text views of one row holder in the student list adapter. The
 * constructor looks up each view by id under the row's root view and stores it in the holder, and
 * unbind clears those fields again.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentLessThenSeventyListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the binding
   * as cleared.
   */
  private StudentLessThenSeventyListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public StudentLessThenSeventyListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(StudentLessThenSeventyListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view is not an
    // AppCompatTextView, and the quoted field name appears in that error.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtStudentContact = Utils.findRequiredViewAsType(source, R.id.txtStudentContact, "field 'txtStudentContact'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentLessThenSeventyListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // unbind may run only once per binding: a second call finds target null and throws. The field
    // is cleared before the views, so the holder is not reached through this binding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtStudentContact = null;
    target.txtStatus = null;
  }
}

/*
 * Connects one row holder of the pending-class list to its row layout. The constructor looks up
 * four text views by id in the row view and stores them in the holder's fields, and unbind clears
 * them again. Each lookup throws if the id is missing or the view has another type, so the row
 * layout must contain all four.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtClassTeacher = Utils.findRequiredViewAsType(source, R.id.txtClassTeacher, "field 'txtClassTeacher'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtClassTeacher = null;
    target.txtContact = null;
    target.txtStudentCount = null;
  }
}

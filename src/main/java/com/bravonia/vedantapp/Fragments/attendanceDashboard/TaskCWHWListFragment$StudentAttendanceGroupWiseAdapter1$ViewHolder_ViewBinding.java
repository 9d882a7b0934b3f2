/*
 * Binds the five text views of one class-work/home-work row holder, including a subject view that
 * the attendance row lacks, and releases them on unbind. The holder's constructor reaches this
 * class through ButterKnife.bind by the holder's binary name plus _ViewBinding. Renaming the
 * holder, its fields or the ids in the row layout must therefore be matched here.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TaskCWHWListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TaskCWHWListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public TaskCWHWListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(TaskCWHWListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a row layout missing any of these ids, or holding a view of
    // another type, makes construction throw before the holder is used.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TaskCWHWListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtSubject = null;
    target.txtId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
  }
}

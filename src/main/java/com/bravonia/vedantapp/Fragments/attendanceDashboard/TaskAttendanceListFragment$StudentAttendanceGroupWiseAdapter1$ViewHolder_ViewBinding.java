/*
 * Wires the four text views of one attendance row holder to the views in its inflated row layout,
 * and releases them later on unbind. ButterKnife.bind(holder, itemView) in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding, so the class name,
 * the holder's field names and the layout's view ids must all stay in step.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TaskAttendanceListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TaskAttendanceListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public TaskAttendanceListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(TaskAttendanceListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TaskAttendanceListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
  }
}

/*
 * Connects an attendance row holder to its layout: the constructor fills the org name and three
 * count text views from the row view by id, and unbind sets them back to null.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TaskEISDashboard$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskEISDashboard.TaskDashboardAdapter.ViewHolder target;

  public TaskEISDashboard$TaskDashboardAdapter$ViewHolder_ViewBinding(TaskEISDashboard.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in source, or findRequiredViewAsType throws before the holder is
    // usable.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TaskEISDashboard.TaskDashboardAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}

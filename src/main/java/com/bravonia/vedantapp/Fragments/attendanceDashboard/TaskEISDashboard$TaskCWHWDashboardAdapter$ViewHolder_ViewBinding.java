/*
 * Connects a class work / home work row holder to its layout. The constructor looks up the org
 * name text view and five count text views in the row view by id and stores them in the holder's
 * fields. unbind clears those fields again.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target;

  public TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding(TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source, so every id bound here must
    // exist in the row layout and name an AppCompatTextView.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAssignCW = Utils.findRequiredViewAsType(source, R.id.txtAssignCW, "field 'txtAssignCW'", AppCompatTextView.class);
    target.txtPendingCW = Utils.findRequiredViewAsType(source, R.id.txtPendingCW, "field 'txtPendingCW'", AppCompatTextView.class);
    target.txtNACW = Utils.findRequiredViewAsType(source, R.id.txtNACW, "field 'txtNACW'", AppCompatTextView.class);
    target.txtAssignHW = Utils.findRequiredViewAsType(source, R.id.txtAssignHW, "field 'txtAssignHW'", AppCompatTextView.class);
    target.txtNAHW = Utils.findRequiredViewAsType(source, R.id.txtNAHW, "field 'txtNAHW'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAssignCW = null;
    target.txtPendingCW = null;
    target.txtNACW = null;
    target.txtAssignHW = null;
    target.txtNAHW = null;
  }
}

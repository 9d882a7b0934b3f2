/*
 * Binds the views a TaskMISDashboardFragment needs from its inflated layout and clears them again
 * on unbind. The constructor resolves twenty views by ID from source, with type checks, and stores
 * them in the fragment's fields. unbind nulls the same fields and drops this binding's reference
 * to the fragment. Only view fields are set and no listeners are attached, so unbinding needs no
 * listener cleanup.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TaskMISDashboardFragment_ViewBinding implements Unbinder {
  private TaskMISDashboardFragment target;

  /**
   * A missing ID or a mismatched view class makes the lookup throw IllegalStateException, naming
   * the field from the description string. The layout behind source must therefore contain all of
   * these IDs with compatible view types.
   */
  public TaskMISDashboardFragment_ViewBinding(TaskMISDashboardFragment target, View source) {
    this.target = target;

    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", LinearLayout.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
    target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
    target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
    target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", LinearLayout.class);
    target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
    target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is bound as a LinearLayout, so the view with this ID must be a LinearLayout or a
    // subclass for the type check to pass.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
    // Field 'spnnr' is read from the ID spnnr_attndnce_list_grp, the same ID that
    // StudentMISDashboardNew's binding uses for its own field of that name.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    TaskMISDashboardFragment target = this.target;
    // Throws on a repeated call, because the first call sets this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields that the constructor sets. A field added there without a
    // matching line here would leave the old view referenced by the fragment after unbind.
    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.txtAttendance = null;
    target.txtClassWork = null;
    target.txtHomeWork = null;
    target.taskDateLayout = null;
    target.txtTaskDate = null;
    target.llTaskcwhvdetails = null;
    target.llMainTaskcwhwdetails = null;
    target.rvTaskcwhwList = null;
    target.no_data_found_task_cwhw = null;
    target.taskcwhwDateLayout = null;
    target.txtTaskcwhwDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdTask = null;
    target.pdTaskcwhw = null;
    target.spnnr = null;
  }
}

// ButterKnife binding of TaskEISDashboard: its @BindView fields.
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

/**
 * Unbinder for TaskEISDashboard: the constructor fills twenty view fields of the fragment from one
 * source view, and unbind nulls exactly those twenty, so a field added to one list must also be
 * added to the other.
 */
public class TaskEISDashboard_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the binding has already been
   * cleared.
   */
  private TaskEISDashboard target;

  public TaskEISDashboard_ViewBinding(final TaskEISDashboard target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks one of these ids, or holds a view of
    // another class under it, fails at bind time with the field name in the exception message. The
    // spinner field and its id have different names, so renaming one does not rename the other.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    // Bound as a LinearLayout, so the view under this id must be a LinearLayout or a subclass of
    // it, whatever the field name suggests.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
    target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
    target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
    target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
    target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", LinearLayout.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken and this.target cleared before the fields are nulled, so a second
    // call finds null and throws instead of clearing again.
    TaskEISDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to these views; the fragment must not use them again
    // until it is bound anew.
    target.spnnr = null;
    target.ivRefresh = null;
    target.txtTaskDate = null;
    target.taskDateLayout = null;
    target.llMainTaskdetails = null;
    target.txtTaskcwhwDate = null;
    target.taskcwhwDateLayout = null;
    target.llMainTaskcwhwdetails = null;
    target.pdTask = null;
    target.pdTaskcwhw = null;
    target.llTaskdetails = null;
    target.rvTaskList = null;
    target.rvTaskcwhwList = null;
    target.llTaskcwhvdetails = null;
    target.no_data_found_task_cwhw = null;
    target.no_data_found_task = null;
    target.txtLastUpdatedDate = null;
    target.txtAttendance = null;
    target.txtHomeWork = null;
    target.txtClassWork = null;
  }
}

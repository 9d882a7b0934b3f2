/*
 * Fills the four views of one row holder in HomeworkStatusFragment's TaskDashboardAdapter: roll
 * number and name text views, the remark edit text and the status spinner. The ViewHolder
 * constructor calls ButterKnife.bind on each row view it is given, which creates one of these
 * bindings for every holder.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public HomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(HomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if row_status_homework is missing the id or it has another type, so every
    // inflated row must contain all four views.
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.spnStatusType = Utils.findRequiredViewAsType(source, R.id.spnStatusType, "field 'spnStatusType'", Spinner.class);
  }

  @Override
  public void unbind() {
    HomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with null views, so it cannot be bound to data again
    // after this.
    target.txtRollNo = null;
    target.txtName = null;
    target.edtRemark = null;
    target.spnStatusType = null;
  }
}

/*
 * Attaches the three text views of one status row to a ViewHolder of ViewHomeworkStatusFragment's
 * adapter. The constructor looks each one up by id in the row view and fails if any is missing or
 * of the wrong type, and unbind sets them back to null.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ViewHomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target;

  public ViewHomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCode = null;
    target.txtDateTime = null;
  }
}

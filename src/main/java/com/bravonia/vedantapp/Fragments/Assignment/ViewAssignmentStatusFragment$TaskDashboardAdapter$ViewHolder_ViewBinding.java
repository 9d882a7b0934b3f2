/*
 * Fills a status row holder's three text views from its item layout when the holder's constructor
 * calls ButterKnife.bind, and nulls them on unbind so the holder no longer refers to those views.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ViewAssignmentStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewAssignmentStatusFragment.TaskDashboardAdapter.ViewHolder target;

  public ViewAssignmentStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      ViewAssignmentStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not an
    // AppCompatTextView, so a mismatched layout fails as soon as a row is created.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewAssignmentStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCode = null;
    target.txtDateTime = null;
  }
}

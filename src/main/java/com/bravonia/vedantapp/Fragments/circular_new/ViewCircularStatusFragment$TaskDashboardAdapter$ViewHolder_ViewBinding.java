/*
 * ButterKnife binder for the status list row holder. The constructor finds the name, code and
 * date-time text views in the row view and assigns them to the holder. unbind clears all three
 * fields and the target, and a repeated call throws IllegalStateException because the target is
 * already null.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ViewCircularStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewCircularStatusFragment.TaskDashboardAdapter.ViewHolder target;

  public ViewCircularStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      ViewCircularStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all three ids with the
    // AppCompatTextView type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewCircularStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCode = null;
    target.txtDateTime = null;
  }
}

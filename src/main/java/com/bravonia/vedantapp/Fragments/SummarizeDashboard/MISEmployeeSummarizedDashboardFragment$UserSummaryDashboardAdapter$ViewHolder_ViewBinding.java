/*
 * Finds the three text views of one employee summary row inside the row view and stores them in a
 * ViewHolder's fields; unbind later sets those fields back to null. unbind can succeed only once,
 * because it clears the stored target first and a second call finds it null and throws.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISEmployeeSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISEmployeeSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  @UiThread
  public MISEmployeeSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(
      MISEmployeeSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, and the
    // message names the field.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISEmployeeSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before nulling the fields is what lets a repeated unbind be
    // detected.
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}

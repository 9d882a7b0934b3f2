/*
 * Binds the three text views of a UserSummaryDashboardAdapter row holder by id when constructed:
 * the name and the two count cells. unbind sets them back to null. Both steps work on the same
 * target, which is held until unbind runs. Calling unbind on an instance that is already cleared
 * throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStudentOrgTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISStudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public MISStudentOrgTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(
      MISStudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout, so that layout must contain all
    // three views.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}

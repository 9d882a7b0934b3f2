/*
 * Binds the three text views of one row holder in the one-list view. ButterKnife.bind, called in
 * the holder's constructor, creates it. The constructor finds the class name view and the two
 * count views in the row and stores them on the holder, and unbind clears all three.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStudentDeptTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISStudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public MISStudentDeptTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(
      MISStudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or names a view of another type.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first already set target to null; the holder's fields are
    // cleared only after that check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}

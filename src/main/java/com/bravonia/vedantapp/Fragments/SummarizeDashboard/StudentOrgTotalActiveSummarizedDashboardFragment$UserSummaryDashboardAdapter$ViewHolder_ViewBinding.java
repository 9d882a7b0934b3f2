/*
 * Connects a UserSummaryDashboardAdapter row holder to its three text views, which are the
 * department name and the two count columns, and releases them again. Each lookup is required, so
 * a row layout missing any of the three ids fails while the holder is being built.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentOrgTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public StudentOrgTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(StudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // The target is read and nulled first, so a repeated unbind throws rather than clearing fields
    // on a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}

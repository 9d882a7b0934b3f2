/*
 * Binds the txtOrgName, txtStudentCount and txtEmployeeCount views of one dashboard row to the
 * holder's fields, and nulls them on unbind.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISUserSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISUserSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public MISUserSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(MISUserSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so a
    // layout that drops one of these views fails as soon as the first row is created.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
    target.txtEmployeeCount = Utils.findRequiredViewAsType(source, R.id.txtEmployeeCount, "field 'txtEmployeeCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISUserSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // Repeat unbind calls throw here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtStudentCount = null;
    target.txtEmployeeCount = null;
  }
}

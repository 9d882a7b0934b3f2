/*
 * Connects the five annotated fields of StudentOrgSummarizedDashboardFragment to views in its
 * inflated layout and clears them on unbind. ButterKnife.bind(this, view) in onCreateView locates
 * this class by its name and calls the constructor with the fragment and its root view.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentOrgSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private StudentOrgSummarizedDashboardFragment target;

  public StudentOrgSummarizedDashboardFragment_ViewBinding(
      StudentOrgSummarizedDashboardFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at bind time, before
    // getStudentSummary runs.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StudentOrgSummarizedDashboardFragment target = this.target;
    // Clearing the target first makes a second unbind() throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.pdUserSummary = null;
  }
}

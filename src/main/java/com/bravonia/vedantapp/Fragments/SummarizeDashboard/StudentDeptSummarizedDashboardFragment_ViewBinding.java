/*
 * Looks up five views by ID in an inflated layout, stores them in the fragment's fields, and nulls
 * those fields again on unbind; the constructor must run once the layout exists, and unbind only
 * once.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentDeptSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private StudentDeptSummarizedDashboardFragment target;

  public StudentDeptSummarizedDashboardFragment_ViewBinding(
      StudentDeptSummarizedDashboardFragment target, View source) {
    this.target = target;

    // If an ID is missing from source or its view has another type, the lookup throws, naming the
    // quoted field.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StudentDeptSummarizedDashboardFragment target = this.target;
    // Target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterward the fragment keeps no reference to these views.
    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.llNoDataFound = null;
    target.pdUserSummary = null;
  }
}

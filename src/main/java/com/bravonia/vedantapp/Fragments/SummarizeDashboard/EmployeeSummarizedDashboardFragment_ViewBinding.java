/*
 * Connects an EmployeeSummarizedDashboardFragment to its layout: the constructor looks up five
 * views under the given root by id and stores them in the fragment's fields, and unbind clears
 * those fields again. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * throws an exception naming the field when the id is absent or the view is not of the requested
 * class, so the layout must contain all five ids with those view types.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private EmployeeSummarizedDashboardFragment target;

  public EmployeeSummarizedDashboardFragment_ViewBinding(EmployeeSummarizedDashboardFragment target,
                                                         View source) {
    this.target = target;

    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EmployeeSummarizedDashboardFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of touching
    // the fragment again; after unbind the fragment's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.pdUserSummary = null;
  }
}

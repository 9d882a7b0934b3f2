/*
 * Assigns fifteen views of the summarized-dashboard layout to the matching fields of
 * EmployeeOrgSummarizedDashboardFragment and releases them on unbind(). Each lookup resolves an id
 * against the root view and casts the view to the declared widget type, so the layout must hold
 * every id with that type or construction fails with an error naming the field. The fields cover a
 * user-summary list with its status spinner, progress bar and empty panel, and a fees list with
 * its own progress bar and empty panel. They also include several header texts and the container
 * dynamicLayout.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeOrgSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment target;

  public EmployeeOrgSummarizedDashboardFragment_ViewBinding(
      EmployeeOrgSummarizedDashboardFragment target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view stops construction,
    // leaving the later fields unassigned.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", AppCompatSpinner.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.txtHeaderSecond = Utils.findRequiredViewAsType(source, R.id.txtHeaderSecond, "field 'txtHeaderSecond'", AppCompatTextView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.txtLeftHeader = Utils.findRequiredViewAsType(source, R.id.txtLeftHeader, "field 'txtLeftHeader'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment target = this.target;
    // Clearing the target before the fields makes a repeated unbind() fail on this check instead
    // of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree; the fragment must
    // not use these views until it is bound again.
    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.llMainFees = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.spnStatus = null;
    target.pdUserSummary = null;
    target.pdFees = null;
    target.txtHeader = null;
    target.txtHeaderSecond = null;
    target.no_data_found_fees = null;
    target.rvFeesNonScrollable = null;
    target.dynamicLayout = null;
    target.txtLeftHeader = null;
    target.txtHeaderName = null;
  }
}

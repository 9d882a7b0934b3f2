/*
 * Connects a StudentSummarizedDashboardFragment to six views of its inflated layout, then detaches
 * them. The constructor looks up each view in the source view by resource id, checks it against
 * the expected widget type and assigns it straight into the fragment's field. unbind clears those
 * same fields, and it may run only once per instance.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private StudentSummarizedDashboardFragment target;

  public StudentSummarizedDashboardFragment_ViewBinding(StudentSummarizedDashboardFragment target,
      View source) {
    this.target = target;

    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    // The spinner is found under the id spnnr_attndnce_list_grp, which does not match the field
    // name, so renaming that layout id means changing this lookup.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    StudentSummarizedDashboardFragment target = this.target;
    // The stored target acts as a one-shot flag: the first unbind clears it, so a second call
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.pdUserSummary = null;
    target.spnnr = null;
  }
}

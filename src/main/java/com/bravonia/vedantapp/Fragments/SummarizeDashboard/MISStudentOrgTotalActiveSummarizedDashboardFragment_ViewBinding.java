/*
 * Binds the same fifteen view fields, with the same ids and widget types, as the department binder
 * beside it, but onto a separate fragment class. The constructor looks up each view under the
 * given root and assigns it. Unbind clears them and refuses to run twice. The two binders must
 * stay in step with their layouts independently, since neither refers to the other.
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

public class MISStudentOrgTotalActiveSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: non-null from construction until the first unbind.
   */
  private MISStudentOrgTotalActiveSummarizedDashboardFragment target;

  public MISStudentOrgTotalActiveSummarizedDashboardFragment_ViewBinding(
      MISStudentOrgTotalActiveSummarizedDashboardFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type. The message names
    // the field, which points at the layout entry to check.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    // The status spinner is cast to AppCompatSpinner, so a plain Spinner in the layout would fail
    // this cast.
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", AppCompatSpinner.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.txtHeaderSecond = Utils.findRequiredViewAsType(source, R.id.txtHeaderSecond, "field 'txtHeaderSecond'", AppCompatTextView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    // The dynamic layout is bound like every other field; only the view object is stored, and its
    // children are left to the fragment.
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.txtLeftHeader = Utils.findRequiredViewAsType(source, R.id.txtLeftHeader, "field 'txtLeftHeader'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentOrgTotalActiveSummarizedDashboardFragment target = this.target;
    // Guards the single-use contract; the local copy lets the field be nulled before each view
    // reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are reset so that no view from the torn-down layout stays reachable
    // through the fragment.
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

/*
 * Binds fifteen views of an inflated layout to fields of the fragment. They form two list
 * sections: a user-summary list with its progress bar and empty-state layout, and a fees list with
 * its own progress bar and empty-state layout. A status spinner, header texts and a dynamic
 * container layout are bound as well. The constructor does every lookup at once, so each ID must
 * be present in the source view, and unbind reverses this by nulling the same fields. The
 * fragment's fields must be visible to this class, since it assigns them directly.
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

public class StudentDeptTotalActiveSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is the only record that the
   * bindings were released.
   */
  private StudentDeptTotalActiveSummarizedDashboardFragment target;

  public StudentDeptTotalActiveSummarizedDashboardFragment_ViewBinding(
      StudentDeptTotalActiveSummarizedDashboardFragment target, View source) {
    this.target = target;

    // Lookups run in declaration order and stop at the first missing ID or mismatched type, which
    // throws and leaves the later fields unset.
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
    StudentDeptTotalActiveSummarizedDashboardFragment target = this.target;
    // Reading target into a local and clearing the field before nulling the views makes any
    // repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so adding a bound view means adding a
    // line in both places.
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

/*
 * Finds fifteen views by ID in the given root view, writes them into the fragment's fields, and
 * drops those references again on unbind. The set covers a status spinner, two recycler lists each
 * paired with a progress bar and a no-data layout, several header text views and a container
 * layout. These are the same fields bound for StudentDeptTotalActiveSummarizedDashboardFragment in
 * this package. Binding happens wholly in the constructor, so it must be given a view whose
 * hierarchy already contains every ID.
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

public class StudentMISLevelOneSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null here means the views have already
   * been released.
   */
  private StudentMISLevelOneSummarizedDashboardFragment target;

  public StudentMISLevelOneSummarizedDashboardFragment_ViewBinding(
      StudentMISLevelOneSummarizedDashboardFragment target, View source) {
    this.target = target;

    // A missing ID or a view of another class throws an exception whose message carries the quoted
    // field text, and fields after the failing line stay unassigned.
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
    StudentMISLevelOneSummarizedDashboardFragment target = this.target;
    // This guard makes unbind one-shot: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulls mirror the constructor's assignments one for one, so the fragment stops
    // referencing these views.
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

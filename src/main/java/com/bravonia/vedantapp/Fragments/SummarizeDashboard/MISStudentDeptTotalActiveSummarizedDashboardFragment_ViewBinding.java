/*
 * Wires fifteen views from a fragment's layout into that fragment's fields: two lists, a status
 * spinner, two progress bars, five text views and five linear layouts, some used as containers and
 * some as empty-state panels. Binding happens once, in the constructor, from the given root view.
 * Unbind nulls the same fifteen fields and marks itself spent, so it may run only once. Every
 * layout id here has the same name as its field.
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

public class MISStudentDeptTotalActiveSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the null check in unbind depends on
   * this.
   */
  private MISStudentDeptTotalActiveSummarizedDashboardFragment target;

  public MISStudentDeptTotalActiveSummarizedDashboardFragment_ViewBinding(
      MISStudentDeptTotalActiveSummarizedDashboardFragment target, View source) {
    this.target = target;

    // Every id must be present in the layout with a view of the named class, or the lookup throws.
    // Assignments run in order, so a failure partway leaves the earlier fields already set on the
    // fragment.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    // The spinner and the text views are requested as their AppCompat classes, so the views in the
    // layout must be instances of those classes for the cast to pass.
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
    MISStudentDeptTotalActiveSummarizedDashboardFragment target = this.target;
    // A second unbind finds the field already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. A field added above needs a matching line
    // below, or the fragment keeps a reference to the destroyed view.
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

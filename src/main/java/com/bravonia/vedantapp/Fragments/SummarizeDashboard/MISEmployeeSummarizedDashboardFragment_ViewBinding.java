/*
 * Links the dashboard fragment's nine annotated view fields to views found by id in its layout
 * root, and sets them all back to null on unbind. ButterKnife.bind in the fragment's onCreateView
 * reaches this class by the fragment's class name. Each lookup throws if an id is missing or the
 * view has another type, so the fragment layout must contain all nine ids. unbind succeeds only
 * once, because it clears the stored target first.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISEmployeeSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private MISEmployeeSummarizedDashboardFragment target;

  @UiThread
  public MISEmployeeSummarizedDashboardFragment_ViewBinding(
      MISEmployeeSummarizedDashboardFragment target, View source) {
    this.target = target;

    // The fragment uses the spinner, list and header views right after binding, so a failed lookup
    // here shows up as soon as the view is created, not later when a reply arrives.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", AppCompatSpinner.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.txtHeaderSecond = Utils.findRequiredViewAsType(source, R.id.txtHeaderSecond, "field 'txtHeaderSecond'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISEmployeeSummarizedDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any second unbind call fail the null check above.
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.spnStatus = null;
    target.pdUserSummary = null;
    target.txtHeader = null;
    target.txtHeaderSecond = null;
    target.txtHeaderName = null;
  }
}

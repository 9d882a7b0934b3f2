/*
 * Binds the fragment's nine annotated views to its fields and clears them again on unbind. The
 * constructor looks each id up in the inflated layout and checks its type, so a missing or
 * mistyped view fails at bind time rather than later as a null field. unbind nulls the same fields
 * and forgets the fragment, so a second call throws. After unbind, code that still touches these
 * fields, such as a late network callback in the fragment, would find them null.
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

public class MISSubEmployeeSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private MISSubEmployeeSummarizedDashboardFragment target;

  @UiThread
  public MISSubEmployeeSummarizedDashboardFragment_ViewBinding(MISSubEmployeeSummarizedDashboardFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the declared
    // class.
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
    MISSubEmployeeSummarizedDashboardFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

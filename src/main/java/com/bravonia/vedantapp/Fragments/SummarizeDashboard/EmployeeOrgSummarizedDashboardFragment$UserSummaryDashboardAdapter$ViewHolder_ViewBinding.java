/*
 * Connects the summary row holder to its three text views and releases them again. The constructor
 * looks up each id under the source view and assigns it to the holder's field. unbind nulls all
 * three fields and drops the holder reference, so this binding no longer reaches the holder or its
 * views.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeOrgSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public EmployeeOrgSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(EmployeeOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup also checks the view's type, and fails on a missing id or on a view that is not
    // an AppCompatTextView.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}

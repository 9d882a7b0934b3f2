/*
 * Connects the totals row holder to its single text view and releases it again. The constructor
 * looks up txtTotalAmount under the source view, and unbind nulls that field and drops the holder.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    // Clearing target first means a second unbind call finds null and throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}

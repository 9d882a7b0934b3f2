/*
 * Connects the fee-head row holder to its views and releases them again. The constructor finds
 * txtFeeHead and vHideShow under the source view and stores them in the holder. unbind nulls both
 * fields and drops the holder reference.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails if the id is absent from source, and the quoted field name goes into
    // that error.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
    target.vHideShow = null;
  }
}

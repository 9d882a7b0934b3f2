/*
 * Links the fee-head text view of a FeesStatusMISAdapter row holder to its view in the row layout
 * when constructed, and clears that link in unbind, which may run only once per instance.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public MISStudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(
      MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view is not an AppCompatTextView;
    // the quoted field name is used in that error message.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

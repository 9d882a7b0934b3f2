/*
 * Links the total-amount text view of a FeesStatusMISAdapter1 row holder to its view in the row
 * layout, and releases it in unbind; a second unbind throws because target is already null.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public MISStudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(
      MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field marks the bindings as cleared, so the check above
    // catches any later call.
    this.target = null;

    target.txtTotalAmount = null;
  }
}

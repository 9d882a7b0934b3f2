/*
 * Binds the fee-head text view of a FeesStatusMISAdapter row holder from its row view and clears
 * it on unbind. The constructor must run before unbind, and only one unbind is allowed per
 * binding.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at construction if the row layout has no txtFeeHead view or it
    // is not an AppCompatTextView.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // Clearing target before the field means a second unbind throws instead of quietly running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

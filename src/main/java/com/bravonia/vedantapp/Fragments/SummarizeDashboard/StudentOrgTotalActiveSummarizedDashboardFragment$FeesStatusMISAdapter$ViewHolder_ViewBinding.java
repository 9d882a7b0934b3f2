/*
 * Binds and releases the single text view of a FeesStatusMISAdapter row holder: the constructor
 * finds txtFeeHead in the row view, failing if the layout lacks that id, stores it on the holder,
 * and unbind clears it.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public StudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(StudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call has already nulled the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

/*
 * Binds and releases the one text view of a FeesStatusMISAdapter1 cell holder: the constructor
 * finds txtTotalAmount in the cell view, failing if the layout lacks that id, and unbind clears
 * it.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public StudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(StudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field makes any later unbind call throw instead of touching
    // the holder a second time.
    this.target = null;

    target.txtTotalAmount = null;
  }
}

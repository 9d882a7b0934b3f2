/*
 * Connects a row holder of a category column to its one text view. The constructor finds
 * txtTotalAmount in the row view and stores it on the holder, and unbind clears that field again.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentMISSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public StudentMISSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(StudentMISSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    // target is nulled by the first unbind, so each binding can be released only once; a repeat
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}

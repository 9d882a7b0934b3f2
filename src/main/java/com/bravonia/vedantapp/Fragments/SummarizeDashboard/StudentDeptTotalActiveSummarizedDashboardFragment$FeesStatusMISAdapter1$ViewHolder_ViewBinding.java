/*
 * Binds the amount text view of a FeesStatusMISAdapter1 cell holder from its row view and clears
 * it on unbind. Binding happens once in the constructor, and unbind may be called only once.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at construction if the cell layout lacks txtTotalAmount or it has another
    // view type.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}

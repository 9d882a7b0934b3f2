/*
 * Connects a FeesStatusMISAdapter1 row holder to its row view: the constructor finds
 * txtTotalAmount in source and assigns it to the holder, and unbind() nulls it again. Only one
 * unbind() call works, since target is cleared before the field is.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time with an exception naming the quoted field if the row layout lacks this id
    // or the view has another type.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}

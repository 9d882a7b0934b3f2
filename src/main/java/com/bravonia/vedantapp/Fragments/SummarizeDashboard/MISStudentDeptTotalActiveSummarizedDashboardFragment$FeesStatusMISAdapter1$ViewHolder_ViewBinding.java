/*
 * Binds the count cell of one holder in a grid column. ButterKnife.bind, called in the holder's
 * constructor, creates it. It finds txtTotalAmount in the row view and stores it on the holder,
 * and unbind sets that field back to null.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(
      MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or holds a view of another
    // type, so such a mismatch fails as soon as the holder is made.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}

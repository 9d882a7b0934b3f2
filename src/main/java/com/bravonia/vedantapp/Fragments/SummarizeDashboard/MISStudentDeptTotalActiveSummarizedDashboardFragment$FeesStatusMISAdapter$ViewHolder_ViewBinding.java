/*
 * Holds the view binding for one holder of the grid's left column. ButterKnife.bind, called in the
 * holder's constructor, creates it. The constructor looks up txtFeeHead in the row view and stores
 * it on the holder, and unbind clears that field.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(
      MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is of another
    // type.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // unbind works only once: a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

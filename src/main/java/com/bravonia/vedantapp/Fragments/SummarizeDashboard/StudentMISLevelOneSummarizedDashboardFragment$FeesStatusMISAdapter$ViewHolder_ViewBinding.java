/*
 * Connects a FeesStatusMISAdapter row holder to its row view: the constructor finds txtFeeHead in
 * source and stores it on the holder, and unbind() clears it. Only the first unbind() call
 * succeeds; later calls throw because the target reference is dropped first.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws here if source has no view with this id or the view is not an
    // AppCompatTextView, naming the quoted field in the message.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

/*
 * Connects a row holder of the sub-group name list to its one text view. The constructor finds
 * txtFeeHead in the row view and stores it on the holder, and unbind later clears that field
 * again.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentMISSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public StudentMISSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(StudentMISSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws here rather than touching a
    // holder whose field was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

/*
 * Looks up the three count text views of an EmployeeAdpter row by resource id and stores them in
 * the row holder; unbind later sets them back to null. Each lookup fails at once if the row layout
 * lacks that id or the view is not an AppCompatTextView, so a layout change breaks row creation
 * rather than a later text update.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionSummaryCountWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionSummaryCountWiseFragment.EmployeeAdpter.ViewHolder target;

  public AdmissionSummaryCountWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding(AdmissionSummaryCountWiseFragment.EmployeeAdpter.ViewHolder target, View source) {
    this.target = target;

    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtDoneCount = Utils.findRequiredViewAsType(source, R.id.txtDoneCount, "field 'txtDoneCount'", AppCompatTextView.class);
    target.txtNotDoneCount = Utils.findRequiredViewAsType(source, R.id.txtNotDoneCount, "field 'txtNotDoneCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionSummaryCountWiseFragment.EmployeeAdpter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtDoneCount = null;
    target.txtNotDoneCount = null;
  }
}

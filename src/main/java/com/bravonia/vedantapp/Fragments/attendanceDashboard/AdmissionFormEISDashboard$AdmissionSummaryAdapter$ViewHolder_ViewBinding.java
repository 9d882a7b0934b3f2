/*
 * Connects the org group name and student count text views of an AdmissionSummaryAdapter row
 * holder in AdmissionFormEISDashboard. unbind releases them and may run only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionFormEISDashboard$AdmissionSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionSummaryAdapter.ViewHolder target;

  public AdmissionFormEISDashboard$AdmissionSummaryAdapter$ViewHolder_ViewBinding(AdmissionFormEISDashboard.AdmissionSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain both ids as AppCompatTextView views, or binding throws an
    // exception naming the field.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionSummaryAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that may already be in
    // use elsewhere.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}

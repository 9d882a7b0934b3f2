/*
 * Connects the org group name and student count text views of an AdmissionInqAdapter row holder in
 * AdmissionFormEISDashboard, and sets them back to null on unbind.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target;

  public AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding(AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout as AppCompatTextView. Otherwise an exception naming
    // the field is thrown.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}

/*
 * Connects the four text views of an AdmissionAdapter row holder in AdmissionFormEISDashboard,
 * which show the org group name and the student, confirm and pending counts. unbind sets them back
 * to null, and each binding can be unbound only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionFormEISDashboard$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target;

  public AdmissionFormEISDashboard$AdmissionAdapter$ViewHolder_ViewBinding(AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id in the row layout with an AppCompatTextView type. Otherwise an
    // exception naming the field is thrown and the holder is not created.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
    target.txtConfirmCount = Utils.findRequiredViewAsType(source, R.id.txtConfirmCount, "field 'txtConfirmCount'", AppCompatTextView.class);
    target.txtPendingCount = Utils.findRequiredViewAsType(source, R.id.txtPendingCount, "field 'txtPendingCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes any repeated unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
    target.txtConfirmCount = null;
    target.txtPendingCount = null;
  }
}

/*
 * Binds the two text views of one admission row to its holder and releases them afterwards. The
 * constructor looks each view up by id inside the row and assigns it to the holder's fields.
 * unbind() clears those fields and can run only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target;

  /**
   * Each lookup fails if the row layout lacks that id or the view is not an AppCompatTextView; the
   * quoted field name goes into that error.
   */
  public AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding(AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target = this.target;
    // A second unbind() throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}

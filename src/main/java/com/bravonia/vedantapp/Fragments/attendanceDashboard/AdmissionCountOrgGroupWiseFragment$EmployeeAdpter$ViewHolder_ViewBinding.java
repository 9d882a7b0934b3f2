/*
 * Connects a status row holder in the org-group admission screen to its two text views, and later
 * releases them. Each binding object can be unbound only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target;

  public AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding(AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the row layout or the view has another type, so the layout and these fields must stay in
    // step.
    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}

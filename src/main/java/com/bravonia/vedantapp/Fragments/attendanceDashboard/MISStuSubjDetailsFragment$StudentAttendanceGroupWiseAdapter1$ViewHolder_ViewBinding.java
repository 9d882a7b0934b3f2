/*
 * Binds the row holder's four text views to views looked up by id in an inflated row and clears
 * them again on unbind. The constructor fills the fields straight away, and unbind can run only
 * once per binding.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStuSubjDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MISStuSubjDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public MISStuSubjDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(MISStuSubjDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // has another view type. All four fields are therefore non-null once the constructor returns.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txtMale, "field 'txtMale'", AppCompatTextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txtFemale, "field 'txtFemale'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStuSubjDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // target is set to null just below, so a second unbind call takes this branch and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotal = null;
    target.txtMale = null;
    target.txtFemale = null;
    target.txtClass = null;
  }
}

/*
 * Binds the two text views of one admission-count row from its inflated row view, and releases
 * them again. The constructor fills the holder's txtClass and txtCount from the row view by ID. A
 * missing ID or the wrong view type makes the lookup fail. unbind drops the holder reference and
 * nulls both fields.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionSummaryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionSummaryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AdmissionSummaryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AdmissionSummaryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionSummaryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCount = null;
  }
}

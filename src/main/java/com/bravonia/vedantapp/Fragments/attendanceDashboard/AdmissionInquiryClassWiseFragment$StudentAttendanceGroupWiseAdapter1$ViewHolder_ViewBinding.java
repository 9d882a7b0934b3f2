/*
 * Fills the two text views of one row holder in the class-wise admission inquiry list, and clears
 * them again on unbind. The holder is bound in its constructor, and unbind may be called only
 * once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionInquiryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AdmissionInquiryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the row view lacks the id or the view is not an
    // AppCompatTextView.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Reusing a cleared binding fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCount = null;
  }
}

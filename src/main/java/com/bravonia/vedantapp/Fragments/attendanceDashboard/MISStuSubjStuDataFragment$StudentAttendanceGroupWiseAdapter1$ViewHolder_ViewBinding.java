/*
 * Binds the four text views of one subject row in the attendance adapter's ViewHolder. The
 * constructor looks up each view by id in the row's inflated layout and stores it in the holder,
 * failing with the quoted field name if a view is missing or of another type. unbind sets all four
 * fields back to null.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStuSubjStuDataFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MISStuSubjStuDataFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public MISStuSubjStuDataFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      MISStuSubjStuDataFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtPresent = Utils.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", AppCompatTextView.class);
    target.txtAbsent = Utils.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStuSubjStuDataFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubject = null;
    target.txtPresent = null;
    target.txtAbsent = null;
    target.txtTotal = null;
  }
}

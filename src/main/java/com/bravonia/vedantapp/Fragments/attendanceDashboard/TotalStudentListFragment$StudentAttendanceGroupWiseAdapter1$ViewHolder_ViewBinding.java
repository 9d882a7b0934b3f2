/*
 * Fills the five text views of one student-count row holder from its row view by id, and clears
 * them again on unbind. A second unbind throws instead of passing silently.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the row layout lacks the id or the
    // view has another type, so a renamed id breaks at holder creation rather than later at bind.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txtMale, "field 'txtMale'", AppCompatTextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txtFemale, "field 'txtFemale'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The binding can be cleared only once; the null target marks it as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so an exception in a later step
    // cannot leave the binding looking still active.
    this.target = null;

    target.txtTitle = null;
    target.txtTotal = null;
    target.txtMale = null;
    target.txtFemale = null;
    target.txtClass = null;
  }
}

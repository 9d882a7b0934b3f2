/*
 * Binds the four views of one attendance row to the fields of AttendanceListAdapter's ViewHolder,
 * and releases them again later. The constructor fills all four fields from the row view and
 * unbind clears them, so the two must run in that order, once each.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAttendanceFragment$AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAttendanceFragment.AttendanceListAdapter.ViewHolder target;

  public StudentAttendanceFragment$AttendanceListAdapter$ViewHolder_ViewBinding(StudentAttendanceFragment.AttendanceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // vAttendanceType stays a plain View because the adapter only sets its background, while the
    // other three lookups also check that the view is an AppCompatTextView.
    target.vAttendanceType = Utils.findRequiredView(source, R.id.vAttendanceType, "field 'vAttendanceType'");
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtAttendCount = Utils.findRequiredViewAsType(source, R.id.txtAttendCount, "field 'txtAttendCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceFragment.AttendanceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAttendanceType = null;
    target.txtDateTime = null;
    target.txtLearningType = null;
    target.txtAttendCount = null;
  }
}

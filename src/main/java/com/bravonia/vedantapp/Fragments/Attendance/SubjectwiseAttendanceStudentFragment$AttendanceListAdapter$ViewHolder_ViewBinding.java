/*
 * Connects each attendance row holder to the views in its row layout and later releases them. The
 * constructor looks up eight views under the given source view by id and stores them in the
 * holder's fields. Each lookup fails if the id is missing or the view has the wrong type. unbind
 * clears the same fields and may run only once per instance.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectwiseAttendanceStudentFragment$AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectwiseAttendanceStudentFragment.AttendanceListAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the holder's constructor resolves to this class by name. Every id is
   * searched under source, so source must be the inflated row view, including the footer group and
   * its three text views.
   */
  public SubjectwiseAttendanceStudentFragment$AttendanceListAdapter$ViewHolder_ViewBinding(
      SubjectwiseAttendanceStudentFragment.AttendanceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvAttended = Utils.findRequiredViewAsType(source, R.id.actvAttended, "field 'actvAttended'", AppCompatTextView.class);
    target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.llTotal, "field 'llTotal'", LinearLayout.class);
    target.actvTotalLectures = Utils.findRequiredViewAsType(source, R.id.actvTotalLectures, "field 'actvTotalLectures'", AppCompatTextView.class);
    target.actvTotalAttended = Utils.findRequiredViewAsType(source, R.id.actvTotalAttended, "field 'actvTotalAttended'", AppCompatTextView.class);
    target.actvAveragePercentage = Utils.findRequiredViewAsType(source, R.id.actvAveragePercentage, "field 'actvAveragePercentage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectwiseAttendanceStudentFragment.AttendanceListAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first call, a second call throws instead of passing
    // silently. Nulling the fields lets the holder drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
    target.actvTotal = null;
    target.actvAttended = null;
    target.actvPercentage = null;
    target.llTotal = null;
    target.actvTotalLectures = null;
    target.actvTotalAttended = null;
    target.actvAveragePercentage = null;
  }
}

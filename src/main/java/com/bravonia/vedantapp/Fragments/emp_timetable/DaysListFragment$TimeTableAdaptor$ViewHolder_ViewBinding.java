/*
 * Binds the four views of one timetable row into the fields of a
 * DaysListFragment.TimeTableAdaptor.ViewHolder, and unbind clears them again. The constructor runs
 * when the holder calls ButterKnife.bind, and unbind undoes that work.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DaysListFragment.TimeTableAdaptor.ViewHolder target;

  public DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding(
      DaysListFragment.TimeTableAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and these four fields must change together.
    target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
    target.actvLectSchedule = Utils.findRequiredViewAsType(source, R.id.actvLectSchedule, "field 'actvLectSchedule'", AppCompatTextView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.llTeacher, "field 'llTeacher'", LinearLayout.class);
    target.actvLectTeacherName = Utils.findRequiredViewAsType(source, R.id.actvLectTeacherName, "field 'actvLectTeacherName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DaysListFragment.TimeTableAdaptor.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvexamName = null;
    target.actvLectSchedule = null;
    target.llTeacher = null;
    target.actvLectTeacherName = null;
  }
}

/*
 * ButterKnife view binding for the timetable row holder. The constructor looks up the four row
 * views by id in the inflated row and stores them in the holder's fields, and unbind sets those
 * fields back to null.
 */
package com.bravonia.vedantapp.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DaysListFragment.TimeTableAdaptor.ViewHolder target;

  @UiThread
  public DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding(
      DaysListFragment.TimeTableAdaptor.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
    // different type, and names the field in its message.
    target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
    target.actvLectSchedule = Utils.findRequiredViewAsType(source, R.id.actvLectSchedule, "field 'actvLectSchedule'", AppCompatTextView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.llTeacher, "field 'llTeacher'", LinearLayout.class);
    target.actvLectTeacherName = Utils.findRequiredViewAsType(source, R.id.actvLectTeacherName, "field 'actvLectTeacherName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysListFragment.TimeTableAdaptor.ViewHolder target = this.target;
    // The target reference is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvexamName = null;
    target.actvLectSchedule = null;
    target.llTeacher = null;
    target.actvLectTeacherName = null;
  }
}

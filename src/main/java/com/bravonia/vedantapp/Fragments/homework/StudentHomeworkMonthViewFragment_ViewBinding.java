/*
 * Binds the month calendar screen's list, next and previous buttons and month-and-year label to
 * fragment fields. Binding fails if any id is absent or holds another view type. No click
 * listeners are attached in this class, so unbind only sets the four fields to null, and it throws
 * if called twice.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentHomeworkMonthViewFragment_ViewBinding implements Unbinder {
  private StudentHomeworkMonthViewFragment target;

  public StudentHomeworkMonthViewFragment_ViewBinding(StudentHomeworkMonthViewFragment target,
      View source) {
    this.target = target;

    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentHomeworkMonthViewFragment target = this.target;
    // target is set to null just below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
  }
}

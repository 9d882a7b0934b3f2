/*
 * Connects the fragment's annotated view fields to the views in its inflated layout and later
 * clears them. The constructor runs when the fragment calls ButterKnife.bind and looks up each id
 * in the source view. unbind sets every field back to null and works only once per binding.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentHomeworkWeekViewFragment_ViewBinding implements Unbinder {
  private StudentHomeworkWeekViewFragment target;

  public StudentHomeworkWeekViewFragment_ViewBinding(StudentHomeworkWeekViewFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so a layout mismatch fails at bind time.
    target.rvDates = Utils.findRequiredViewAsType(source, R.id.rvDates, "field 'rvDates'", RecyclerView.class);
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
    // Field and id names differ here: rvHomeworkTitle is bound to the rvAssignmentTitle view.
    target.rvHomeworkTitle = Utils.findRequiredViewAsType(source, R.id.rvAssignmentTitle, "field 'rvHomeworkTitle'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.llMainWeekView = Utils.findRequiredViewAsType(source, R.id.llMainWeekView, "field 'llMainWeekView'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentHomeworkWeekViewFragment target = this.target;
    // Because target is cleared before the fields, a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDates = null;
    target.rvSubjects = null;
    target.rvHomeworkTitle = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.llMainWeekView = null;
    target.llNoDataFound = null;
  }
}

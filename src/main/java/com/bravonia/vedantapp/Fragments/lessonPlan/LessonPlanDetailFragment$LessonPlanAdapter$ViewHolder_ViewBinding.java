/*
 * Connects the five text views of one lesson plan row to the fields of the detail adapter's view
 * holder, and clears them again. The constructor looks up each view by id in the row view and
 * assigns it to the holder. unbind then sets the same fields to null, and it can succeed only once
 * for each binding object.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target;

  public LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding(LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not an
    // AppCompatTextView, so a row layout without any of these five ids fails here, when the holder
    // is created.
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.actvObjective = Utils.findRequiredViewAsType(source, R.id.actvObjective, "field 'actvObjective'", AppCompatTextView.class);
    target.actvAssesmentQuestion = Utils.findRequiredViewAsType(source, R.id.actvAssesmentQuestion, "field 'actvAssesmentQuestion'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIsCompleted = Utils.findRequiredViewAsType(source, R.id.actvIsCompleted, "field 'actvIsCompleted'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTopicName = null;
    target.actvObjective = null;
    target.actvAssesmentQuestion = null;
    target.actvDate = null;
    target.actvIsCompleted = null;
  }
}

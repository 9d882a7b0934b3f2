/*
 * Binds the one subject text view of a subject list row to the listing adapter's view holder, and
 * sets it to null on unbind. The lookup throws if the row has no view with that id or the view is
 * not an AppCompatTextView. A second unbind throws because the target is already cleared.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanListingFragment.SubjectAdapter.ViewHolder target;

  public LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding(
      LessonPlanListingFragment.SubjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LessonPlanListingFragment.SubjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
  }
}

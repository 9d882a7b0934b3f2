/*
 * Binds the employee lesson-plan list fragment's views: a recycler view, a filter card, a no-data
 * layout, a date-range text view and a search button. unbind() sets those five fields back to
 * null. The constructor must run before unbind(), which may be called only once.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class EmpLessonPlanFragment_ViewBinding implements Unbinder {
  private EmpLessonPlanFragment target;

  /**
   * All five lookups are required views, so a missing id or a view of the wrong class throws an
   * IllegalStateException.
   */
  public EmpLessonPlanFragment_ViewBinding(EmpLessonPlanFragment target, View source) {
    this.target = target;

    target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied first and this.target is then set to null, so a second unbind() call
    // throws at the check below.
    EmpLessonPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lesson_plan_list = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.fabSearch = null;
  }
}

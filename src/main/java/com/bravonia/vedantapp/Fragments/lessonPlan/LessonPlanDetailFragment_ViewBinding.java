/*
 * Finds the detail fragment's list and no-data layout by id in its root view and assigns them to
 * the fragment's fields, then clears them again. The constructor throws if either view is missing
 * or has the wrong type. unbind throws if the bindings were already cleared.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LessonPlanDetailFragment_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment target;

  public LessonPlanDetailFragment_ViewBinding(LessonPlanDetailFragment target, View source) {
    this.target = target;

    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonPlanDetailFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.llNoDataFound = null;
  }
}

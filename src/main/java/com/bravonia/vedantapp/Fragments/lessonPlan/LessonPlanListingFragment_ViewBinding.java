/*
 * Finds the listing fragment's subject list and no-data layout by id in its root view and assigns
 * them to the fragment's fields. unbind sets both fields to null. The constructor throws if either
 * view is missing or has the wrong type. unbind throws on a second call, since the target is
 * already cleared.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LessonPlanListingFragment_ViewBinding implements Unbinder {
  private LessonPlanListingFragment target;

  public LessonPlanListingFragment_ViewBinding(LessonPlanListingFragment target, View source) {
    this.target = target;

    target.rvLessionPlanList = Utils.findRequiredViewAsType(source, R.id.rvLessionPlanList, "field 'rvLessionPlanList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonPlanListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessionPlanList = null;
    target.llNoDataFound = null;
  }
}

/*
 * Finds the tab strip and pager in a CreateAssignmentMain layout by id and stores them in the
 * fragment's fields, casting each to its declared type. unbind clears both fields and refuses to
 * run twice.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class CreateAssignmentMain_ViewBinding implements Unbinder {
  private CreateAssignmentMain target;

  public CreateAssignmentMain_ViewBinding(CreateAssignmentMain target, View source) {
    this.target = target;

    target.tbAssignment = Utils.findRequiredViewAsType(source, R.id.tbAssignment, "field 'tbAssignment'", TabLayout.class);
    target.vpAssignment = Utils.findRequiredViewAsType(source, R.id.vpAssignment, "field 'vpAssignment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateAssignmentMain target = this.target;
    // The target is cleared first, so any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssignment = null;
    target.vpAssignment = null;
  }
}

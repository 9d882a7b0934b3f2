/*
 * Finds the tab strip and pager of a CreateAssignmentMainFragment's layout by id, casts them and
 * assigns them to its fields. unbind later clears both fields so they can only be used between
 * binding and unbinding.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class CreateAssignmentMainFragment_ViewBinding implements Unbinder {
  private CreateAssignmentMainFragment target;

  public CreateAssignmentMainFragment_ViewBinding(CreateAssignmentMainFragment target,
      View source) {
    this.target = target;

    target.tbAssignment = Utils.findRequiredViewAsType(source, R.id.tbAssignment, "field 'tbAssignment'", TabLayout.class);
    target.vpAssignment = Utils.findRequiredViewAsType(source, R.id.vpAssignment, "field 'vpAssignment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateAssignmentMainFragment target = this.target;
    // Unbinding a second time finds the target cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssignment = null;
    target.vpAssignment = null;
  }
}

/*
 * Links the time sheet fragment's tab strip and pager fields to the views with matching ids in the
 * inflated layout, throwing if either view is missing or has the wrong type. unbind nulls both
 * fields again.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class EmployeeTimeSheetMainFragment_ViewBinding implements Unbinder {
  private EmployeeTimeSheetMainFragment target;

  public EmployeeTimeSheetMainFragment_ViewBinding(EmployeeTimeSheetMainFragment target,
      View source) {
    this.target = target;

    target.tbTimesheet = Utils.findRequiredViewAsType(source, R.id.tbTimesheet, "field 'tbTimesheet'", TabLayout.class);
    target.vpTimesheet = Utils.findRequiredViewAsType(source, R.id.vpTimesheet, "field 'vpTimesheet'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmployeeTimeSheetMainFragment target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTimesheet = null;
    target.vpTimesheet = null;
  }
}

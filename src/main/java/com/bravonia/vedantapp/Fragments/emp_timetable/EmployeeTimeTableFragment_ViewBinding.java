/*
 * Binds the three view fields of EmployeeTimeTableFragment to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class EmployeeTimeTableFragment_ViewBinding implements Unbinder {
  private EmployeeTimeTableFragment target;

  public EmployeeTimeTableFragment_ViewBinding(EmployeeTimeTableFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeTimeTableFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}

/*
 * Wires the three views of the timetable fragment from its inflated layout and clears them on
 * unbind; findRequiredViewAsType throws when an id is missing or has the wrong view type.
 */
package com.bravonia.vedantapp.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class StudentTimeTableFragment_ViewBinding implements Unbinder {
  private StudentTimeTableFragment target;

  public StudentTimeTableFragment_ViewBinding(StudentTimeTableFragment target, View source) {
    this.target = target;

    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StudentTimeTableFragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once;
    // target is nulled before the fields to mark the binding cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}

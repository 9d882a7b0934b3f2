/*
 * Binds the TabLayout and ViewPager of an AttendanceMainFragment from its inflated layout, and
 * unbind nulls both fields. A second unbind throws because target is already cleared.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class AttendanceMainFragment_ViewBinding implements Unbinder {
  private AttendanceMainFragment target;

  public AttendanceMainFragment_ViewBinding(AttendanceMainFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendanceMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}

/*
 * Assigns Calender_fragment_new's tab strip and pager from its inflated layout, failing if either
 * id is missing or points to a view of another type. unbind nulls both fields and may run only
 * once per binding.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class Calender_fragment_new_ViewBinding implements Unbinder {
  private Calender_fragment_new target;

  public Calender_fragment_new_ViewBinding(Calender_fragment_new target, View source) {
    this.target = target;

    target.tbCalendar = Utils.findRequiredViewAsType(source, R.id.tbCalendar, "field 'tbCalendar'", TabLayout.class);
    target.vpCalendar = Utils.findRequiredViewAsType(source, R.id.vpCalendar, "field 'vpCalendar'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Calender_fragment_new target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCalendar = null;
    target.vpCalendar = null;
  }
}

/*
 * Binds FeesFragment's tab bar and pager to views found by id in its layout and clears them on
 * unbind. The constructor fails if either view is missing or of another type.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class FeesFragment_ViewBinding implements Unbinder {
  private FeesFragment target;

  public FeesFragment_ViewBinding(FeesFragment target, View source) {
    this.target = target;

    target.tlFees = Utils.findRequiredViewAsType(source, R.id.tlFees, "field 'tlFees'", TabLayout.class);
    target.vpFees = Utils.findRequiredViewAsType(source, R.id.vpFees, "field 'vpFees'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeesFragment target = this.target;
    // target doubles as the cleared flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFees = null;
    target.vpFees = null;
  }
}

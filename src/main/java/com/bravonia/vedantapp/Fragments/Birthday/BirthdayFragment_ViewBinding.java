/*
 * Connects BirthdayFragment's annotated view fields to the views in its inflated layout and later
 * clears them. The constructor looks up each view by id and type, and throws if one is missing or
 * of another class. unbind nulls the fields and can run only once: a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.bravonia.vedantapp.Fragments.Birthday;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class BirthdayFragment_ViewBinding implements Unbinder {
  private BirthdayFragment target;

  public BirthdayFragment_ViewBinding(BirthdayFragment target, View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BirthdayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvDate = null;
  }
}

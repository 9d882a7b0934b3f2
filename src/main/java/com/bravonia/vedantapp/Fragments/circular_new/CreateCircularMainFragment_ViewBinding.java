/*
 * ButterKnife binder for CreateCircularMainFragment. The constructor looks up the tab layout and
 * view pager in the inflated view and stores them in the fragment's fields. unbind nulls those
 * fields and drops the target, so a second unbind call throws.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class CreateCircularMainFragment_ViewBinding implements Unbinder {
  private CreateCircularMainFragment target;

  public CreateCircularMainFragment_ViewBinding(CreateCircularMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the view id is missing or has another
    // type.
    target.tbCircular = Utils.findRequiredViewAsType(source, R.id.tbCircular, "field 'tbCircular'", TabLayout.class);
    target.vpCircular = Utils.findRequiredViewAsType(source, R.id.vpCircular, "field 'vpCircular'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateCircularMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCircular = null;
    target.vpCircular = null;
  }
}

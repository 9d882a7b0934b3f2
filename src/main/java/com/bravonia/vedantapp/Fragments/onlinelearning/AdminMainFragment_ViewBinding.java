/*
 * Fills AdminMainFragment's two view fields and later clears them. ButterKnife.bind(this,
 * rootView) constructs it with the fragment and its inflated root.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class AdminMainFragment_ViewBinding implements Unbinder {
  private AdminMainFragment target;

  public AdminMainFragment_ViewBinding(AdminMainFragment target, View source) {
    this.target = target;

    target.tbLecture = Utils.findRequiredViewAsType(source, R.id.tbLecture, "field 'tbLecture'", TabLayout.class);
    target.vpLecture = Utils.findRequiredViewAsType(source, R.id.vpLecture, "field 'vpLecture'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AdminMainFragment target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLecture = null;
    target.vpLecture = null;
  }
}

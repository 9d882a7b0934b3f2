/*
 * Binds CreateClassworkMainFragment's tab bar and pager fields to the views with ids tbHomework
 * and vpHomework in the given root view, and sets both fields to null on unbind. A second unbind
 * throws IllegalStateException because the target reference is cleared first.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class CreateClassworkMainFragment_ViewBinding implements Unbinder {
  private CreateClassworkMainFragment target;

  public CreateClassworkMainFragment_ViewBinding(CreateClassworkMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type.
    target.tbHomework = Utils.findRequiredViewAsType(source, R.id.tbHomework, "field 'tbHomework'", TabLayout.class);
    target.vpHomework = Utils.findRequiredViewAsType(source, R.id.vpHomework, "field 'vpHomework'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateClassworkMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbHomework = null;
    target.vpHomework = null;
  }
}

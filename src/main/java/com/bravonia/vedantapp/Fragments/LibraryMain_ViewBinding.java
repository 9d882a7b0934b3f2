/*
 * Binds LibraryMain's ViewPager and TabLayout to the fragment's fields and sets them to null on
 * unbind; a second unbind throws an IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class LibraryMain_ViewBinding implements Unbinder {
  private LibraryMain target;

  public LibraryMain_ViewBinding(LibraryMain target, View source) {
    this.target = target;

    // The field is named viewPager, but the lookup uses the viewPagerLibrary id from the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerLibrary, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LibraryMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}

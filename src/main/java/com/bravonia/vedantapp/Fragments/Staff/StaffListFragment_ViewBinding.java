/*
 * Finds the fragment's staff RecyclerView, its scroll container and its no-data panel by id in the
 * inflated layout, and assigns each to the matching fragment field. unbind sets the three fields
 * back to null, and a second unbind call fails because the target has already been cleared.
 */
package com.bravonia.vedantapp.Fragments.Staff;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffListFragment_ViewBinding implements Unbinder {
  private StaffListFragment target;

  public StaffListFragment_ViewBinding(StaffListFragment target, View source) {
    this.target = target;

    target.rvStaffList = Utils.findRequiredViewAsType(source, R.id.rvStaffList, "field 'rvStaffList'", RecyclerView.class);
    target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaffList = null;
    target.nestedView = null;
    target.llNoDataFound = null;
  }
}

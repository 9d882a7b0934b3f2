/*
 * Ties a HostelAttendanceListFrgmnt to its layout by resolving a RecyclerView and two linear
 * layouts by id into the fragment's @BindView fields. ButterKnife.bind in the fragment creates
 * this binding, and unbind reverses the assignments.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HostelAttendanceListFrgmnt_ViewBinding implements Unbinder {
  private HostelAttendanceListFrgmnt target;

  public HostelAttendanceListFrgmnt_ViewBinding(HostelAttendanceListFrgmnt target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of another class makes construction throw
    // instead of leaving the field null.
    target.rViewHostelAttndncList = Utils.findRequiredViewAsType(source, R.id.rViewHostelAttndncList, "field 'rViewHostelAttndncList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llHostelAttndnc = Utils.findRequiredViewAsType(source, R.id.llHostelAttndnc, "field 'llHostelAttndnc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HostelAttendanceListFrgmnt target = this.target;
    // Guards against a second unbind: the target is cleared first, so a repeated call throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewHostelAttndncList = null;
    target.llNoDataFound = null;
    target.llHostelAttndnc = null;
  }
}

/*
 * Attaches six layout views found under source to fields of a StaffAttendaceListOrgWiseMISFragment
 * and detaches them again in unbind. All lookups happen in the constructor, so source must already
 * hold every id, and unbind may run only once per instance.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffAttendaceListOrgWiseMISFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseMISFragment target;

  public StaffAttendaceListOrgWiseMISFragment_ViewBinding(
      StaffAttendaceListOrgWiseMISFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent from source or the view is not a
    // RecyclerView. The quoted text names the field in that error, and the lookups below follow
    // the same rule with their own types.
    target.rvScrollable =
        Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable =
        Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard =
        Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound =
        Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader =
        Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance =
        Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'",
            NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListOrgWiseMISFragment target = this.target;
    // Because this.target is set to null right after this check, a second unbind call fails here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}

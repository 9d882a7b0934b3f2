/*
 * Connects six view fields of the staff attendance fragment to views in its layout and lets them
 * be released. Each id is resolved within source, type-checked and stored on target. unbind nulls
 * the target reference and those fields, and throws if called again.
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

public class StaffAttendaceListDepartmentWiseFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListDepartmentWiseFragment target;

  public StaffAttendaceListDepartmentWiseFragment_ViewBinding(
      StaffAttendaceListDepartmentWiseFragment target, View source) {
    this.target = target;

    // Both a scrollable and a non-scrollable RecyclerView are required. If either id is absent
    // from source, construction throws and no later field is set.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListDepartmentWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before clearing the fields is what makes a repeated unbind hit
    // the check above.
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}

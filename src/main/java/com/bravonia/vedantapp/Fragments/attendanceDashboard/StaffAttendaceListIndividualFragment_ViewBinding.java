/*
 * Ties a StaffAttendaceListIndividualFragment to six views in its layout. The constructor finds
 * each view by id inside source and assigns it to the matching fragment field. unbind later nulls
 * those fields so the fragment keeps no reference to the old view tree. unbind must follow
 * construction and works only once.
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

public class StaffAttendaceListIndividualFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListIndividualFragment target;

  public StaffAttendaceListIndividualFragment_ViewBinding(StaffAttendaceListIndividualFragment target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view stops the constructor
    // with an exception, leaving the later fields unassigned.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListIndividualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second call to unbind hits the check above and
    // throws.
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}

/*
 * Attaches the org-wise attendance fragment to its layout, filling its two recycler views, the
 * data and no-data panels, the header text and the nested scroll view from the source view by id.
 * Each lookup throws when the id is absent or the view has another type. unbind releases all six
 * references and may run only once.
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

public class AttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  private AttendaceListOrgWiseFragment target;

  public AttendaceListOrgWiseFragment_ViewBinding(AttendaceListOrgWiseFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be nulled after this.target is cleared, so a
    // second call sees null and throws.
    AttendaceListOrgWiseFragment target = this.target;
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

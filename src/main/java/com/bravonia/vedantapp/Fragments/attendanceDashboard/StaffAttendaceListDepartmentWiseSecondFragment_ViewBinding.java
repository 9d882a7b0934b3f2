/*
 * Connects a StaffAttendaceListDepartmentWiseSecondFragment to the views of its inflated layout,
 * and later lets go of them. The constructor looks up nine views by resource id under the given
 * source view and writes each one into a field of the fragment. unbind then sets those same fields
 * back to null. The two calls must come in that order, and unbind may run only once per binding,
 * because it clears the stored target and throws if it is called again.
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

public class StaffAttendaceListDepartmentWiseSecondFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind is called; after that it is null, which marks the binding as
   * cleared.
   */
  private StaffAttendaceListDepartmentWiseSecondFragment target;

  public StaffAttendaceListDepartmentWiseSecondFragment_ViewBinding(
      StaffAttendaceListDepartmentWiseSecondFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is not found under source
    // or the view is not of the given class, so the layout must contain all nine views.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.staffDateLayoutSecond = Utils.findRequiredViewAsType(source, R.id.staffDateLayoutSecond, "field 'staffDateLayoutSecond'", LinearLayout.class);
    target.txtstaffDateSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateSecond, "field 'txtstaffDateSecond'", AppCompatTextView.class);
    target.txtstaffDateFromSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateFromSecond, "field 'txtstaffDateFromSecond'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListDepartmentWiseSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
    target.staffDateLayoutSecond = null;
    target.txtstaffDateSecond = null;
    target.txtstaffDateFromSecond = null;
  }
}

/*
 * Connects the fragment's bound fields to the views of its inflated layout and clears them when
 * the view is released. The constructor fills the two lists, the dashboard and no-data containers,
 * the header text and the scroll view. The fragment's code relies on these fields being set before
 * it uses them, which is why the views are bound in onCreateView before anything else is touched.
 * unbind clears every field once and throws if it is called again.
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

public class StudentAttendaceDetailsOrgWiseFragment_ViewBinding implements Unbinder {
  private StudentAttendaceDetailsOrgWiseFragment target;

  public StudentAttendaceDetailsOrgWiseFragment_ViewBinding(StudentAttendaceDetailsOrgWiseFragment target,
      View source) {
    this.target = target;

    // Each view is required and must have the stated class; otherwise binding fails right away and
    // names the field in the error.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StudentAttendaceDetailsOrgWiseFragment target = this.target;
    // The first unbind sets target to null, so a later call ends up here and throws.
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

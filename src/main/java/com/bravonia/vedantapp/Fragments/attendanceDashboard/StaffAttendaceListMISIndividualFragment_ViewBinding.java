/*
 * Binds six views from the layout of a StaffAttendaceListMISIndividualFragment to its fields, and
 * releases them again. The constructor resolves each id under source and stores the typed view on
 * the fragment. unbind drops the fragment reference first, then nulls each field, and throws
 * IllegalStateException if the binding was already cleared.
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

public class StaffAttendaceListMISIndividualFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListMISIndividualFragment target;

  public StaffAttendaceListMISIndividualFragment_ViewBinding(
      StaffAttendaceListMISIndividualFragment target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error raised when a required view is missing or
    // has a different type.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StaffAttendaceListMISIndividualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These six assignments mirror the constructor's list. A field bound there but not nulled here
    // would stay attached to the discarded view.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}

/*
 * Looks up twenty-two views under source, assigns them to fields of a StaffEISDashboard, and nulls
 * the same fields in unbind. The fields form two matching sets, one with no suffix and one ending
 * in Second. Each set has two RecyclerViews, two container layouts, a no-data layout, a
 * NestedScrollView, a date layout, a date text and a ProgressBar. Only the first set also has
 * txtLastUpdatedDate, ivRefresh and spnnr, and only the second has txtstaffDateFromSecond. Every
 * lookup happens in the constructor, so source must be the inflated layout holding all ids.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffEISDashboard_ViewBinding implements Unbinder {
  private StaffEISDashboard target;

  public StaffEISDashboard_ViewBinding(StaffEISDashboard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted label names the field in that error, and lookups stop at the
    // first failure, leaving later fields unassigned.
    target.rvScrollableStaff =
        Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'",
            RecyclerView.class);
    target.rvNonScrollableStaff =
        Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'",
            RecyclerView.class);
    target.llStaffAttendancboard =
        Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'",
            LinearLayout.class);
    target.llMainStaffAttendance =
        Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'",
            LinearLayout.class);
    target.no_data_found_staff =
        Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'",
            LinearLayout.class);
    target.nestedsvStaffAttendance =
        Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'",
            NestedScrollView.class);
    target.staffDateLayout =
        Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.txtstaffDate =
        Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate =
        Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'",
            AppCompatTextView.class);
    target.ivRefresh =
        Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdStaffAtten =
        Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    // Field spnnr takes the view with id spnnr_attndnce_list_grp, the only binding here whose id
    // differs from its field name. A rename of the field must be mirrored on this line and in
    // unbind; a rename of the id affects only this line.
    target.spnnr =
        Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    // The second set is bound from here on. Its ids differ from the first set's only by the Second
    // suffix, so both sets must exist in the same source layout.
    target.rvScrollableStaffSecond =
        Utils.findRequiredViewAsType(source, R.id.rvScrollableStaffSecond, "field 'rvScrollableStaffSecond'",
            RecyclerView.class);
    target.rvNonScrollableStaffSecond =
        Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaffSecond, "field 'rvNonScrollableStaffSecond'",
            RecyclerView.class);
    target.llStaffAttendancboardSecond =
        Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboardSecond, "field 'llStaffAttendancboardSecond'",
            LinearLayout.class);
    target.llMainStaffAttendanceSecond =
        Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendanceSecond, "field 'llMainStaffAttendanceSecond'",
            LinearLayout.class);
    target.no_data_found_staff_Second =
        Utils.findRequiredViewAsType(source, R.id.no_data_found_staff_Second, "field 'no_data_found_staff_Second'",
            LinearLayout.class);
    target.nestedsvStaffAttendanceSecond =
        Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendanceSecond, "field 'nestedsvStaffAttendanceSecond'",
            NestedScrollView.class);
    target.staffDateLayoutSecond =
        Utils.findRequiredViewAsType(source, R.id.staffDateLayoutSecond, "field 'staffDateLayoutSecond'",
            LinearLayout.class);
    target.txtstaffDateSecond =
        Utils.findRequiredViewAsType(source, R.id.txtstaffDateSecond, "field 'txtstaffDateSecond'",
            AppCompatTextView.class);
    target.txtstaffDateFromSecond =
        Utils.findRequiredViewAsType(source, R.id.txtstaffDateFromSecond, "field 'txtstaffDateFromSecond'",
            AppCompatTextView.class);
    target.pdStaffAttenSecond =
        Utils.findRequiredViewAsType(source, R.id.pdStaffAttenSecond, "field 'pdStaffAttenSecond'",
            ProgressBar.class);
  }

  @Override
  public void unbind() {
    StaffEISDashboard target = this.target;
    // this.target is nulled right after this check, so only the first unbind call succeeds and
    // later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order. A field added above
    // must also be nulled here, or the fragment keeps holding that view after unbind.
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.llMainStaffAttendance = null;
    target.no_data_found_staff = null;
    target.nestedsvStaffAttendance = null;
    target.staffDateLayout = null;
    target.txtstaffDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdStaffAtten = null;
    target.spnnr = null;
    target.rvScrollableStaffSecond = null;
    target.rvNonScrollableStaffSecond = null;
    target.llStaffAttendancboardSecond = null;
    target.llMainStaffAttendanceSecond = null;
    target.no_data_found_staff_Second = null;
    target.nestedsvStaffAttendanceSecond = null;
    target.staffDateLayoutSecond = null;
    target.txtstaffDateSecond = null;
    target.txtstaffDateFromSecond = null;
    target.pdStaffAttenSecond = null;
  }
}

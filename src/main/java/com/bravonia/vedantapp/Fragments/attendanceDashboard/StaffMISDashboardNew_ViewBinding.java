/*
 * Binds the same twenty-two view ids, with the same field names and types as the StaffEISDashboard
 * binding, onto a StaffMISDashboardNew, and nulls them in unbind. The fields come in two sets, a
 * plain one and one suffixed Second. Each set has two RecyclerViews, two container layouts, a
 * no-data layout, a NestedScrollView, a date layout, a date text and a ProgressBar. The plain set
 * adds txtLastUpdatedDate, ivRefresh and spnnr, and the Second set adds txtstaffDateFromSecond.
 * The constructor performs all lookups, so the layout must be inflated with every id first.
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

public class StaffMISDashboardNew_ViewBinding implements Unbinder {
  private StaffMISDashboardNew target;

  public StaffMISDashboardNew_ViewBinding(StaffMISDashboardNew target, View source) {
    this.target = target;

    // A missing id, or a view that is not a RecyclerView, throws IllegalStateException naming the
    // quoted field. Fields after the failing one stay unassigned.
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
    // spnnr is the one field whose id name differs, spnnr_attndnce_list_grp. Renaming the field
    // means changing this line and its null assignment in unbind; renaming the id means changing
    // only this line.
    target.spnnr =
        Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    // The Second set starts here. Its ids repeat the first set's with a Second suffix, and both
    // sets are looked up in the same source.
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
    StaffMISDashboardNew target = this.target;
    // After the first call this.target is null, so a repeat unbind throws here rather than
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-two fields bound above is reset here. Keeping this list equal to the
    // constructor's is what lets the fragment drop all of its views when unbound.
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

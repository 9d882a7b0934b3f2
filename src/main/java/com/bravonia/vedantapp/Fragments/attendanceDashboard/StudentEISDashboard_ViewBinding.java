/*
 * Attaches a StudentEISDashboard to twenty-two views of its layout and detaches them again. The
 * constructor looks up each view by id in source and assigns it to a field of the dashboard.
 * unbind nulls the same fields in the same order. The fields cover a first attendance section, a
 * second section whose names end in Second, and a spinner. All of them are bound together, so the
 * one layout must hold both sections.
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

public class StudentEISDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null state to reject a
   * repeat call.
   */
  private StudentEISDashboard target;

  /**
   * Lookups run in order, so a missing or mistyped view throws partway through and leaves the
   * earlier fields of target already set.
   */
  public StudentEISDashboard_ViewBinding(StudentEISDashboard target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", LinearLayout.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is requested as a LinearLayout, so the view with this id must be a LinearLayout or
    // a subclass of it, or the lookup throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.llSubjectAttendance = Utils.findRequiredViewAsType(source, R.id.llSubjectAttendance, "field 'llSubjectAttendance'", LinearLayout.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    // The fields from here on belong to the second section; they are looked up in the same source
    // view as the first section.
    target.rvNonScrollableStudentSecond = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStudentSecond, "field 'rvNonScrollableStudentSecond'", RecyclerView.class);
    target.llMainStudentAttendanceSecond = Utils.findRequiredViewAsType(source, R.id.llMainStudentAttendanceSecond, "field 'llMainStudentAttendanceSecond'", LinearLayout.class);
    target.llStudentAttendancboardSecond = Utils.findRequiredViewAsType(source, R.id.llStudentAttendancboardSecond, "field 'llStudentAttendancboardSecond'", LinearLayout.class);
    target.no_data_found_student_Second = Utils.findRequiredViewAsType(source, R.id.no_data_found_student_Second, "field 'no_data_found_student_Second'", LinearLayout.class);
    target.nestedsvStudentAttendanceSecond = Utils.findRequiredViewAsType(source, R.id.nestedsvStudentAttendanceSecond, "field 'nestedsvStudentAttendanceSecond'", NestedScrollView.class);
    target.studentDateLayoutSecond = Utils.findRequiredViewAsType(source, R.id.studentDateLayoutSecond, "field 'studentDateLayoutSecond'", LinearLayout.class);
    target.txtstudentDateFromSecond = Utils.findRequiredViewAsType(source, R.id.txtstudentDateFromSecond, "field 'txtstudentDateFromSecond'", AppCompatTextView.class);
    target.txtstudentDateSecond = Utils.findRequiredViewAsType(source, R.id.txtstudentDateSecond, "field 'txtstudentDateSecond'", AppCompatTextView.class);
    target.pdStudentAttenSecond = Utils.findRequiredViewAsType(source, R.id.pdStudentAttenSecond, "field 'pdStudentAttenSecond'", ProgressBar.class);
    // The id spnnr_attndnce_list_grp differs from the field name. The description string names the
    // field, so a failure message says spnnr rather than the id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    StudentEISDashboard target = this.target;
    // The first unbind cleared this.target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to one list must be added to
    // the other, or the dashboard keeps a view reference after unbinding.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llMainAttendance = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
    target.taskStudentDateLayout = null;
    target.txtStudentAttDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.llSubjectAttendance = null;
    target.pdStudentAtten = null;
    target.rvNonScrollableStudentSecond = null;
    target.llMainStudentAttendanceSecond = null;
    target.llStudentAttendancboardSecond = null;
    target.no_data_found_student_Second = null;
    target.nestedsvStudentAttendanceSecond = null;
    target.studentDateLayoutSecond = null;
    target.txtstudentDateFromSecond = null;
    target.txtstudentDateSecond = null;
    target.pdStudentAttenSecond = null;
    target.spnnr = null;
  }
}

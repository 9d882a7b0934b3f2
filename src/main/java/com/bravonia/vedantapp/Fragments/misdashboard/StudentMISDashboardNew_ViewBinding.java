/*
 * Wires the views of a StudentMISDashboardNew layout into that object's fields and later releases
 * them. The constructor looks up each view by resource ID in the given source view tree, checks
 * its type and assigns it to the matching field. unbind reverses this by clearing the same fields.
 * The constructor runs first, and unbind may run only once per instance, because it drops the
 * binding's reference to the target.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Implements Unbinder so the owner can keep this object as a handle and call unbind when the bound
 * view tree is discarded.
 */
public class StudentMISDashboardNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private StudentMISDashboardNew target;

  /**
   * Every lookup is required. If an ID is absent from source, or the view found is not of the
   * stated class, the lookup throws IllegalStateException, and the description string (such as
   * "field 'rvScrollable'") names the field in the message. A layout that lacks any one of these
   * IDs therefore fails at bind time, not later through a null field.
   */
  public StudentMISDashboardNew_ViewBinding(StudentMISDashboardNew target, View source) {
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
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    // The field name and the layout ID differ here. The description string names the field, so an
    // error message would mention 'spnnr' while the lookup uses spnnr_attndnce_list_grp.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llSubjectAttendance = Utils.findRequiredViewAsType(source, R.id.llSubjectAttendance, "field 'llSubjectAttendance'", LinearLayout.class);
    target.subjectDateLayout = Utils.findRequiredViewAsType(source, R.id.subjectDateLayout, "field 'subjectDateLayout'", LinearLayout.class);
    target.txtSubjectAttDate = Utils.findRequiredViewAsType(source, R.id.txtSubjectAttDate, "field 'txtSubjectAttDate'", AppCompatTextView.class);
    target.no_data_found_subject_atte = Utils.findRequiredViewAsType(source, R.id.no_data_found_subject_atte, "field 'no_data_found_subject_atte'", LinearLayout.class);
    target.rvSubjectAttendance = Utils.findRequiredViewAsType(source, R.id.rvSubjectAttendance, "field 'rvSubjectAttendance'", RecyclerView.class);
    target.pdSubjectAtten = Utils.findRequiredViewAsType(source, R.id.pdSubjectAtten, "field 'pdSubjectAtten'", ProgressBar.class);
    target.checkPercentage = Utils.findRequiredViewAsType(source, R.id.checkPercentage, "field 'checkPercentage'", AppCompatCheckBox.class);
    target.llSubjectMain = Utils.findRequiredViewAsType(source, R.id.llSubjectMain, "field 'llSubjectMain'", LinearLayout.class);
    target.txtTotalAbsent = Utils.findRequiredViewAsType(source, R.id.txtTotalAbsent, "field 'txtTotalAbsent'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtTotalPresent = Utils.findRequiredViewAsType(source, R.id.txtTotalPresent, "field 'txtTotalPresent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before this.target is cleared, so the fields below can still
    // be reached through the local.
    StudentMISDashboardNew target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset to null, so the target keeps no references
    // into the old view tree. This list must stay in step with the constructor whenever a binding
    // is added or removed.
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
    target.pdStudentAtten = null;
    target.spnnr = null;
    target.llSubjectAttendance = null;
    target.subjectDateLayout = null;
    target.txtSubjectAttDate = null;
    target.no_data_found_subject_atte = null;
    target.rvSubjectAttendance = null;
    target.pdSubjectAtten = null;
    target.checkPercentage = null;
    target.llSubjectMain = null;
    target.txtTotalAbsent = null;
    target.txtTotalAmount = null;
    target.txtTotalPresent = null;
  }
}

/*
 * Binds the fragment's eleven view fields to views in its inflated layout: the results list, the
 * two switchable panels, the date fields and the tap areas around them, the title, the student
 * spinner, the percentage checkbox and the circular icon. The constructor looks up each view by id
 * and checks its type, naming the field in the error when a view is missing or of the wrong class.
 * unbind releases the target and sets every field back to null. After that, the fragment's
 * listeners and callbacks cannot reach those views through these fields.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStuSubjStuDataFragment_ViewBinding implements Unbinder {
  private MISStuSubjStuDataFragment target;

  public MISStuSubjStuDataFragment_ViewBinding(MISStuSubjStuDataFragment target, View source) {
    this.target = target;

    // Each lookup must succeed; ids absent from the layout stop the binding here instead of
    // leaving a null field for later code.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", AppCompatTextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", AppCompatTextView.class);
    target.llFromDate = Utils.findRequiredViewAsType(source, R.id.llFromDate, "field 'llFromDate'", LinearLayout.class);
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.llToDate, "field 'llToDate'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.spnStudentList = Utils.findRequiredViewAsType(source, R.id.spnStudentList, "field 'spnStudentList'", AppCompatSpinner.class);
    target.chkPercentage = Utils.findRequiredViewAsType(source, R.id.chkPercentage, "field 'chkPercentage'", AppCompatCheckBox.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MISStuSubjStuDataFragment target = this.target;
    // A second unbind finds target already null and throws, so the views can be released only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.llFromDate = null;
    target.llToDate = null;
    target.txtTitle = null;
    target.spnStudentList = null;
    target.chkPercentage = null;
    target.ivCircular = null;
  }
}

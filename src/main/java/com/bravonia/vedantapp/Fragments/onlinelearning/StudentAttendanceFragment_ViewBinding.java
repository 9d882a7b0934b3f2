/*
 * Connects StudentAttendanceFragment's view fields to views in its inflated layout and detaches
 * them again. The constructor looks up each of the eight required ids in the source view and
 * stores the result on the target fragment, so the fragment can use those fields only after it
 * runs. unbind sets the same eight fields back to null.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAttendanceFragment_ViewBinding implements Unbinder {
  private StudentAttendanceFragment target;

  public StudentAttendanceFragment_ViewBinding(StudentAttendanceFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a layout without the id fails here, at bind
    // time, and not later inside the fragment.
    target.rvAttendanceList = Utils.findRequiredViewAsType(source, R.id.rvAttendanceList, "field 'rvAttendanceList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.llAttendanceCount = Utils.findRequiredViewAsType(source, R.id.llAttendanceCount, "field 'llAttendanceCount'", LinearLayout.class);
    target.actvTotalLectures = Utils.findRequiredViewAsType(source, R.id.actvTotalLectures, "field 'actvTotalLectures'", AppCompatTextView.class);
    target.actvAttended = Utils.findRequiredViewAsType(source, R.id.actvAttended, "field 'actvAttended'", AppCompatTextView.class);
    target.actvNotAttended = Utils.findRequiredViewAsType(source, R.id.actvNotAttended, "field 'actvNotAttended'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttendanceList = null;
    target.llNoDataFound = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;
    target.llAttendanceCount = null;
    target.actvTotalLectures = null;
    target.actvAttended = null;
    target.actvNotAttended = null;
  }
}

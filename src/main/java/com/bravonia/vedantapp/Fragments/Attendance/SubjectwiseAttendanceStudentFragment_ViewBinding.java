/*
 * Binds the fragment's seven annotated fields to views in its layout and clears them again. The
 * constructor resolves each id under the root view passed in and fails on a missing id or wrong
 * type, so the layout must contain the list, the no-data panel and the header with its three
 * totals. unbind nulls the same fields and throws if called twice.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectwiseAttendanceStudentFragment_ViewBinding implements Unbinder {
  private SubjectwiseAttendanceStudentFragment target;

  /**
   * ButterKnife.bind(this, view) in onViewCreated reaches this constructor, so the fields are set
   * before getAttendanceList or any adapter writes to them.
   */
  public SubjectwiseAttendanceStudentFragment_ViewBinding(SubjectwiseAttendanceStudentFragment target,
                                                          View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvAttendanceList = Utils.findRequiredViewAsType(source, R.id.rvAttendanceList, "field 'rvAttendanceList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llGrandMain = Utils.findRequiredViewAsType(source, R.id.llGrandMain, "field 'llGrandMain'", LinearLayout.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvAttended = Utils.findRequiredViewAsType(source, R.id.actvAttended, "field 'actvAttended'", AppCompatTextView.class);
    target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectwiseAttendanceStudentFragment target = this.target;
    // The null check relies on target being cleared right after, which makes a repeated unbind
    // fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvAttendanceList = null;
    target.llNoDataFound = null;
    target.llGrandMain = null;
    target.actvTotal = null;
    target.actvAttended = null;
    target.actvPercentage = null;
  }
}

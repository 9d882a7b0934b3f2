/*
 * Binds the fragment's schedule list, empty-state panel, date label and the two arrow buttons to
 * views found under the inflated root, and clears those fields on unbind. Each lookup must find a
 * view of the stated type. unbind throws if target has already been cleared.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ExamScheduleDatewiseFragment_ViewBinding implements Unbinder {
  private ExamScheduleDatewiseFragment target;

  @UiThread
  public ExamScheduleDatewiseFragment_ViewBinding(ExamScheduleDatewiseFragment target,
      View source) {
    this.target = target;

    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    // The field NoRecordForToMe is bound to the layout id llNoDataFound; the quoted string is what
    // the error message names if that view is missing.
    target.NoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoRecordForToMe'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExamScheduleDatewiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.NoRecordForToMe = null;
    target.txtStudentAttDate = null;
    target.btnPrevious = null;
    target.btnNext = null;
  }
}

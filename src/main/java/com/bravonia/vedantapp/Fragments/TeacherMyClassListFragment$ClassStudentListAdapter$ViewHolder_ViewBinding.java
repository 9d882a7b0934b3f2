/*
 * Binds the four text views of one student row in TeacherMyClassListFragment's student list
 * adapter to its ViewHolder fields, and clears them on unbind.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TeacherMyClassListFragment$ClassStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherMyClassListFragment.ClassStudentListAdapter.ViewHolder target;

  /**
   * Runs once per ViewHolder, from ButterKnife.bind in its constructor. The source is that row's
   * inflated view, and a missing or wrongly typed id throws an IllegalStateException naming the
   * field.
   */
  public TeacherMyClassListFragment$ClassStudentListAdapter$ViewHolder_ViewBinding(TeacherMyClassListFragment.ClassStudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvStudentCode = Utils.findRequiredViewAsType(source, R.id.actvStudentCode, "field 'actvStudentCode'", AppCompatTextView.class);
    target.actvContactNumber = Utils.findRequiredViewAsType(source, R.id.actvContactNumber, "field 'actvContactNumber'", AppCompatTextView.class);
    target.actvRoll = Utils.findRequiredViewAsType(source, R.id.actvRoll, "field 'actvRoll'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeacherMyClassListFragment.ClassStudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.actvStudentName = null;
    target.actvStudentCode = null;
    target.actvContactNumber = null;
    target.actvRoll = null;
  }
}

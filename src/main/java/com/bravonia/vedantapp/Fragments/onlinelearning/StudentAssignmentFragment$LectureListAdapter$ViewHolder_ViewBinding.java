/*
 * Links a student row's eight views to its holder's fields: the name, class and roll texts, the
 * remark section and the nested attachment list. unbind releases them all.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAssignmentFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. It is set to null on unbind so that a repeated
   * unbind is caught.
   */
  private StudentAssignmentFragment.LectureListAdapter.ViewHolder target;

  public StudentAssignmentFragment$LectureListAdapter$ViewHolder_ViewBinding(
      StudentAssignmentFragment.LectureListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the given type, or the lookup fails and names the
    // field from the quoted text. All eight must be present for the constructor to finish.
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtRoll = Utils.findRequiredViewAsType(source, R.id.txtRoll, "field 'txtRoll'", AppCompatTextView.class);
    target.txtAddRemark = Utils.findRequiredViewAsType(source, R.id.txtAddRemark, "field 'txtAddRemark'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.llMainRemark = Utils.findRequiredViewAsType(source, R.id.llMainRemark, "field 'llMainRemark'", LinearLayout.class);
    target.rvAttach = Utils.findRequiredViewAsType(source, R.id.rvAttach, "field 'rvAttach'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentAssignmentFragment.LectureListAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row views once the binding ends.
    target.txtStudentName = null;
    target.txtClass = null;
    target.txtRoll = null;
    target.txtAddRemark = null;
    target.txtRemark = null;
    target.llRemark = null;
    target.llMainRemark = null;
    target.rvAttach = null;
  }
}

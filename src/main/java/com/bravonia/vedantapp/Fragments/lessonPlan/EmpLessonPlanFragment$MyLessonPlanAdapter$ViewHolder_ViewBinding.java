/*
 * Copies the ten row views of a lesson-plan list item into the matching fields of the adapter's
 * ViewHolder, and clears them again on unbind. ButterKnife.bind on the holder creates this class
 * with the holder and its inflated row, so the constructor runs once for each holder created.
 * Calling unbind is the only thing that returns those fields to null.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target;

  public EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, and names
    // the field in the message. A layout change therefore fails when the holder is created rather
    // than when the field is first used.
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.checkboxCompletedOrNot = Utils.findRequiredViewAsType(source, R.id.checkboxCompletedOrNot, "field 'checkboxCompletedOrNot'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", AppCompatTextView.class);
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDate = null;
    target.checkboxCompletedOrNot = null;
    target.actvStatus = null;
    target.actvTopicName = null;
    target.txtSubjectName = null;
    target.txtClassDivision = null;
    target.llUser = null;
    target.actvToDate = null;
    target.acivEdit = null;
    target.acivDelete = null;
  }
}

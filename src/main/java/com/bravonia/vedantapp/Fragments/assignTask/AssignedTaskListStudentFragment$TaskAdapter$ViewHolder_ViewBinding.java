/*
 * Binds the nine view fields of TaskAdapter.ViewHolder from one task row's layout, and nulls them
 * again on unbind so the holder drops its view references. ButterKnife.bind in the
 * TaskAdapter.ViewHolder constructor reaches this class, and from then on onBindViewHolder in the
 * adapter reads these fields directly.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a row layout without one of these ids, or with a different view
   * type for it, throws here instead of leaving a null field. The layout file and these fields
   * must therefore change together.
   */
  public AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding(
      AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before the views are nulled. This makes
    // unbind single-use: a repeat call throws IllegalStateException.
    AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.accbIsCompleted = null;
    target.actvStatus = null;
    target.acivAttachment = null;
    target.rvAttachment = null;
  }
}

/*
 * Looks up the eight views of an assigned-task row inside a source view and stores them on the
 * adapter's view holder, then releases them on unbind. The constructor fills each field by id;
 * unbind nulls the same fields and its own reference, so it can run only once per binding.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private AssignByMeFragment.TaskAdapter.ViewHolder target;

  public AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding(AssignByMeFragment.TaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view has another class; the quoted text names the field
    // in that error.
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssignByMeFragment.TaskAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.acivDelete = null;
    target.acivEdit = null;
    target.actvStatus = null;
  }
}

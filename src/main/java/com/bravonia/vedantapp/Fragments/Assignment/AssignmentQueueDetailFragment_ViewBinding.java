/*
 * Connects the seven view fields of AssignmentQueueDetailFragment to views found by id in the
 * fragment layout, and clears them again. The constructor does the lookups; unbind() does the
 * clearing and may run only once.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the fragment; it is set to null once the bindings are cleared.
   */
  private AssignmentQueueDetailFragment target;

  @UiThread
  public AssignmentQueueDetailFragment_ViewBinding(AssignmentQueueDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it; a missing view fails with an error that
    // names the field.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueDetailFragment target = this.target;
    // A second unbind() fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvSubject = null;
    target.actvCreatedBy = null;
    target.tvEndDateTime = null;
    target.tvDateTime = null;
    target.rvAttachment = null;
  }
}

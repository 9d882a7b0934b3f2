/*
 * Links a submission row's view holder to its layout in the same way. Four views, including the
 * nested attachment list, are found by id and stored in the holder, and unbind sets them back to
 * null once.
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

public class SubmittedAssignment$SubmittedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedAssignment.SubmittedListAdapter.ViewHolder target;

  @UiThread
  public SubmittedAssignment$SubmittedListAdapter$ViewHolder_ViewBinding(
      SubmittedAssignment.SubmittedListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    // The row layout must hold a RecyclerView under this id, because the list adapter binds a
    // nested attachment list into it.
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedAssignment.SubmittedListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the next line clears the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvRollNumber = null;
    target.actvClass = null;
    target.rvAttachment = null;
  }
}

/*
 * Fills a submitted-work row holder with its three text views and the nested attachment list,
 * looked up by id in the row view when the holder is built. Each lookup requires the view to exist
 * with the given type, so a layout without one of these ids fails at construction. unbind nulls
 * the holder's fields and drops the target, and a second call throws because the target is already
 * gone.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubmittedHomeWork$SubmittedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedHomeWork.SubmittedListAdapter.ViewHolder target;

  public SubmittedHomeWork$SubmittedListAdapter$ViewHolder_ViewBinding(SubmittedHomeWork.SubmittedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubmittedHomeWork.SubmittedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvRollNumber = null;
    target.actvClass = null;
    target.rvAttachment = null;
  }
}

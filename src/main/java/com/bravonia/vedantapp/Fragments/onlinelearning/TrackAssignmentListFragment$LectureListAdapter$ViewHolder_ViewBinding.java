/*
 * Binds the six text views of one assignment-tracking row to the matching fields of a row holder
 * and nulls them again on unbind, so each holder gets its references without manual lookups.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TrackAssignmentListFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrackAssignmentListFragment.LectureListAdapter.ViewHolder target;

  @UiThread
  public TrackAssignmentListFragment$LectureListAdapter$ViewHolder_ViewBinding(TrackAssignmentListFragment.LectureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks one of these ids, or the view is not an
    // AppCompatTextView, binding fails with a message naming the field instead of leaving it null.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtRoll = Utils.findRequiredViewAsType(source, R.id.txtRoll, "field 'txtRoll'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.isReference = Utils.findRequiredViewAsType(source, R.id.isReference, "field 'isReference'", AppCompatTextView.class);
    target.isResource = Utils.findRequiredViewAsType(source, R.id.isResource, "field 'isResource'", AppCompatTextView.class);
    target.isAssignment = Utils.findRequiredViewAsType(source, R.id.isAssignment, "field 'isAssignment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackAssignmentListFragment.LectureListAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the target reference is cleared before the fields, so a
    // repeated call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtRoll = null;
    target.txtStudentName = null;
    target.isReference = null;
    target.isResource = null;
    target.isAssignment = null;
  }
}

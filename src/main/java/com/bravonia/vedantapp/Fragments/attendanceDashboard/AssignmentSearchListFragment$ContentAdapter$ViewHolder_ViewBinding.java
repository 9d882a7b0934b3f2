/*
 * Binds the four text views of one assignment search row, each found by id in the row view and
 * cast to AppCompatTextView, and later nulls them. The holder's ButterKnife.bind call creates it,
 * and a missing view throws with the quoted field name. unbind can run only once, because it
 * clears its target and a second call sees null and throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentSearchListFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentSearchListFragment.ContentAdapter.ViewHolder target;

  public AssignmentSearchListFragment$ContentAdapter$ViewHolder_ViewBinding(
      AssignmentSearchListFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAssignment = Utils.findRequiredViewAsType(source, R.id.txtAssignment, "field 'txtAssignment'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssignmentSearchListFragment.ContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAssignment = null;
    target.txtSubject = null;
    target.txtEndDate = null;
    target.txtStartDate = null;
  }
}

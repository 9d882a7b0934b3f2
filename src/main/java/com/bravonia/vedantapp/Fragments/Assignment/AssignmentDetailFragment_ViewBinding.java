/*
 * Fills AssignmentDetailFragment's rvCircular field with the MjolnirRecyclerView found by id in
 * the given view, and sets it back to null on unbind.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.vedantapp.R;

public class AssignmentDetailFragment_ViewBinding implements Unbinder {
  private AssignmentDetailFragment target;

  public AssignmentDetailFragment_ViewBinding(AssignmentDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignmentDetailFragment target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
  }
}

/*
 * Binds the fragment's rvCircular field from the given root view by id, failing if the view is
 * missing, and clears it again on unbind.
 */
package com.bravonia.vedantapp.Fragments.Circular;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.vedantapp.R;

public class CircularDetailFragment_ViewBinding implements Unbinder {
  private CircularDetailFragment target;

  public CircularDetailFragment_ViewBinding(CircularDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  public void unbind() {
    CircularDetailFragment target = this.target;
    // A second unbind throws, because the target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
  }
}

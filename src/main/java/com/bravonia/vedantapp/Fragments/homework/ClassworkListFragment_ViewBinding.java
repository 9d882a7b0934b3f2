/*
 * Connects ClassworkListFragment's rvHomeWork field to the RecyclerView with that id in the given
 * view and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ClassworkListFragment_ViewBinding implements Unbinder {
  private ClassworkListFragment target;

  public ClassworkListFragment_ViewBinding(ClassworkListFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a RecyclerView.
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassworkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeWork = null;
  }
}

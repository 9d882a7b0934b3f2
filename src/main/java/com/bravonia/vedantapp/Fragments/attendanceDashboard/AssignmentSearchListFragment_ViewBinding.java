/*
 * Binds the fragment's RecyclerView and no-data panel by id from the inflated layout and nulls
 * them on unbind. A missing id or a wrong type makes construction throw. unbind clears its target
 * first, so a second call throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentSearchListFragment_ViewBinding implements Unbinder {
  private AssignmentSearchListFragment target;

  public AssignmentSearchListFragment_ViewBinding(AssignmentSearchListFragment target,
      View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssignmentSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}

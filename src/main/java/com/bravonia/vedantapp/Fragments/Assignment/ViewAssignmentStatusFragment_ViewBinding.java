/*
 * Binds the fragment's RecyclerView and no-data panel from its inflated layout when
 * ButterKnife.bind runs in onViewCreated, and releases both references on unbind.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ViewAssignmentStatusFragment_ViewBinding implements Unbinder {
  private ViewAssignmentStatusFragment target;

  public ViewAssignmentStatusFragment_ViewBinding(ViewAssignmentStatusFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewAssignmentStatusFragment target = this.target;
    // Unbind works only once: target is cleared right after this check, so a repeat call throws
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
  }
}

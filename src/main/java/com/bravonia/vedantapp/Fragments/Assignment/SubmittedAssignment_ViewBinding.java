/*
 * Looks up a SubmittedAssignment's list view and no-data panel in an inflated layout, assigns them
 * to its fields, and nulls those fields on unbind; findRequiredViewAsType throws if either id is
 * missing or has another type.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubmittedAssignment_ViewBinding implements Unbinder {
  private SubmittedAssignment target;

  public SubmittedAssignment_ViewBinding(SubmittedAssignment target, View source) {
    this.target = target;

    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmittedAssignment target = this.target;
    // Because target is cleared right after this check, unbind succeeds only once and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubmittedList = null;
    target.llNoDataFound = null;
  }
}

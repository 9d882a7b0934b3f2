/*
 * Wires a SubmittedHomeWork's list and empty-state views to the inflated layout. The constructor
 * finds each view by id, casts it and stores it on the target, and unbind clears both fields.
 * Calling unbind a second time throws, because the target reference is dropped first.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubmittedHomeWork_ViewBinding implements Unbinder {
  private SubmittedHomeWork target;

  public SubmittedHomeWork_ViewBinding(SubmittedHomeWork target, View source) {
    this.target = target;

    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmittedHomeWork target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubmittedList = null;
    target.llNoDataFound = null;
  }
}

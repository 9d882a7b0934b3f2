/*
 * Binds ActivityFragment's no-data view, recycler and filter card by resource id, and clears them
 * in unbind.
 */
package com.bravonia.vedantapp.Fragments.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The recycler field is filled from the id rv_circular, which matches the fragment_circular
    // layout that ActivityFragment inflates.
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvActivity'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again.
    ActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvActivity = null;
    target.cvFilter = null;
  }
}

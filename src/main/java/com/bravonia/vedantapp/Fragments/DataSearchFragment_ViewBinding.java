/*
 * Binds the dashboard RecyclerView into DataSearchFragment's field and sets it to null on unbind.
 * The lookup is required, so the layout must contain rvMarketingDashboard as a RecyclerView.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DataSearchFragment_ViewBinding implements Unbinder {
  private DataSearchFragment target;

  public DataSearchFragment_ViewBinding(DataSearchFragment target, View source) {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}

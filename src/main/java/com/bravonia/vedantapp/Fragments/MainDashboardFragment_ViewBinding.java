/*
 * Fills the fragment's rvMarketingDashboard field from the inflated view when constructed
 * (ButterKnife.bind creates it in onCreateView) and clears it again in unbind.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MainDashboardFragment_ViewBinding implements Unbinder {
  private MainDashboardFragment target;

  public MainDashboardFragment_ViewBinding(MainDashboardFragment target, View source) {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainDashboardFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}

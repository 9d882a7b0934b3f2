/*
 * Connects MainAlertFragment's rvMarketingDashboard field to the RecyclerView with that id in the
 * given view, and sets it back to null on unbind; unbinding twice throws an IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MainAlertFragment_ViewBinding implements Unbinder {
  private MainAlertFragment target;

  public MainAlertFragment_ViewBinding(MainAlertFragment target, View source) {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainAlertFragment target = this.target;
    // target is set to null right after this check, so the check is what detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}

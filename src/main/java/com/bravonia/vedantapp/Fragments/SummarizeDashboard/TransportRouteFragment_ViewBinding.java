/*
 * Binds TransportRouteFragment's route list and its no-data layout from the inflated fragment view
 * into the fragment's fields; the success and failure paths of the dashboard request toggle
 * exactly these two views. unbind nulls both and throws if called again.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportRouteFragment_ViewBinding implements Unbinder {
  private TransportRouteFragment target;

  public TransportRouteFragment_ViewBinding(TransportRouteFragment target, View source) {
    this.target = target;

    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransportRouteFragment target = this.target;
    // The stored target is cleared on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrasnportRoute = null;
    target.no_data_found = null;
  }
}

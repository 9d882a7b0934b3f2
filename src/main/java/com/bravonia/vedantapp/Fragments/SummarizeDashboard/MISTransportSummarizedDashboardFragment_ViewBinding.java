/*
 * Looks up the fragment's spinner, route recycler view and no-data layout by id when the fragment
 * binds its view, and clears them on unbind.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISTransportSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private MISTransportSummarizedDashboardFragment target;

  public MISTransportSummarizedDashboardFragment_ViewBinding(
      MISTransportSummarizedDashboardFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field, before onCreateView
    // configures the recycler view.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISTransportSummarizedDashboardFragment target = this.target;
    // The stored fragment is nulled on the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnnr = null;
    target.rvTrasnportRoute = null;
    target.no_data_found = null;
  }
}

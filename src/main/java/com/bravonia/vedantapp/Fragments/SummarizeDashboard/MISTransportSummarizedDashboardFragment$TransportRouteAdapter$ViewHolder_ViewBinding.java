/*
 * Looks up the six views of a transport group row (title, total, two layouts, nested recycler view
 * and footer) by id and stores them in that row's holder; unbind clears all six and the holder
 * reference, so each binding can be unbound once.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISTransportSummarizedDashboardFragment$TransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISTransportSummarizedDashboardFragment.TransportRouteAdapter.ViewHolder target;

  public MISTransportSummarizedDashboardFragment$TransportRouteAdapter$ViewHolder_ViewBinding(
      MISTransportSummarizedDashboardFragment.TransportRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from the row layout or the view
    // has a different type, so a layout change that drops or retypes one of these views fails when
    // the row is created.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", AppCompatTextView.class);
    target.llMainTransportRoute = Utils.findRequiredViewAsType(source, R.id.llMainTransportRoute, "field 'llMainTransportRoute'", LinearLayout.class);
    target.llSubTransportRoute = Utils.findRequiredViewAsType(source, R.id.llSubTransportRoute, "field 'llSubTransportRoute'", LinearLayout.class);
    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISTransportSummarizedDashboardFragment.TransportRouteAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws because the holder reference was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tv_total_count = null;
    target.llMainTransportRoute = null;
    target.llSubTransportRoute = null;
    target.rvTrasnportRoute = null;
    target.llFooter = null;
  }
}

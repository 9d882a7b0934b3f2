/*
 * Looks up the route-name and count text views of a nested route row by id and stores them in that
 * row's holder; unbind nulls them and the stored holder, so the views are not kept after the row
 * is released.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISTransportSummarizedDashboardFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISTransportSummarizedDashboardFragment.SecondTransportRouteAdapter.ViewHolder target;

  public MISTransportSummarizedDashboardFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding(
      MISTransportSummarizedDashboardFragment.SecondTransportRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not an AppCompatTextView.
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISTransportSummarizedDashboardFragment.SecondTransportRouteAdapter.ViewHolder target = this.target;
    // A second unbind finds the holder reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvCount = null;
  }
}

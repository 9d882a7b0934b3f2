/*
 * Wires TransportRouteDetailFragment's layout into its fields. The constructor looks up eleven
 * views by id under a root view and stores each in the matching fragment field. Later, unbind
 * nulls every one of them so the fragment no longer holds the views. The constructor must run
 * after the layout is inflated, and unbind may be called only once.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportRouteDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private TransportRouteDetailFragment target;

  public TransportRouteDetailFragment_ViewBinding(TransportRouteDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name is used in that error message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeaderTransportRouteDetail, "field 'llHeader'", LinearLayout.class);
    // Field names need not match ids: llSubHeader takes llTransportRouteDetail, and no_data_found
    // takes llNoDataFound.
    target.llSubHeader = Utils.findRequiredViewAsType(source, R.id.llTransportRouteDetail, "field 'llSubHeader'", LinearLayout.class);
    target.rvTrasnportRouteDetail = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRouteDetail, "field 'rvTrasnportRouteDetail'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found'", LinearLayout.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tvVehicleName, "field 'tvVehicleName'", AppCompatTextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tvVehicleNumber, "field 'tvVehicleNumber'", AppCompatTextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", AppCompatTextView.class);
    target.tvDriverCntctNumber = Utils.findRequiredViewAsType(source, R.id.tvDriverCntctNumber, "field 'tvDriverCntctNumber'", AppCompatTextView.class);
    target.tvConductorName = Utils.findRequiredViewAsType(source, R.id.tvConductorName, "field 'tvConductorName'", AppCompatTextView.class);
    target.tvConductorCntctNumber = Utils.findRequiredViewAsType(source, R.id.tvConductorCntctNumber, "field 'tvConductorCntctNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportRouteDetailFragment target = this.target;
    // A second unbind reaches this throw, because the first call nulls the stored target before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.llSubHeader = null;
    target.rvTrasnportRouteDetail = null;
    target.no_data_found = null;
    target.tvRouteName = null;
    target.tvVehicleName = null;
    target.tvVehicleNumber = null;
    target.tvDriverName = null;
    target.tvDriverCntctNumber = null;
    target.tvConductorName = null;
    target.tvConductorCntctNumber = null;
  }
}

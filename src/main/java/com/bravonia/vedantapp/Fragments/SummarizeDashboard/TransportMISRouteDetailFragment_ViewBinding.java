/*
 * Wires TransportMISRouteDetailFragment's eleven view fields to the views of its inflated layout
 * and releases them again. ButterKnife.bind in the fragment's onCreateView creates this instance.
 * The constructor looks up each id in the root view, checks the widget type and assigns the field.
 * unbind nulls the same eleven fields so the fragment stops holding those views.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportMISRouteDetailFragment_ViewBinding implements Unbinder {
  private TransportMISRouteDetailFragment target;

  public TransportMISRouteDetailFragment_ViewBinding(TransportMISRouteDetailFragment target,
      View source) {
    this.target = target;

    // The header and sub-header fields are bound to ids whose names differ from the field names,
    // matching the @BindView ids in the fragment, so renaming a layout id must change both places.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeaderTransportRouteDetail, "field 'llHeader'", LinearLayout.class);
    target.llSubHeader = Utils.findRequiredViewAsType(source, R.id.llTransportRouteDetail, "field 'llSubHeader'", LinearLayout.class);
    target.rvTrasnportRouteDetail = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRouteDetail, "field 'rvTrasnportRouteDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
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
    TransportMISRouteDetailFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any read of these fields returns null until the fragment is bound
    // again.
    target.llHeader = null;
    target.llSubHeader = null;
    target.rvTrasnportRouteDetail = null;
    target.llNoDataFound = null;
    target.tvRouteName = null;
    target.tvVehicleName = null;
    target.tvVehicleNumber = null;
    target.tvDriverName = null;
    target.tvDriverCntctNumber = null;
    target.tvConductorName = null;
    target.tvConductorCntctNumber = null;
  }
}

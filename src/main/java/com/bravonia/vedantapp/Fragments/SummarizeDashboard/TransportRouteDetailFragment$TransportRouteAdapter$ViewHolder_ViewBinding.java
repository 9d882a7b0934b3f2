/*
 * Connects the three text views of a route-detail row holder to views in one row and clears them
 * again. A missing or wrongly typed view throws during construction and names the field. unbind
 * clears the stored target before nulling the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportRouteDetailFragment$TransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportRouteDetailFragment.TransportRouteAdapter.ViewHolder target;

  public TransportRouteDetailFragment$TransportRouteAdapter$ViewHolder_ViewBinding(TransportRouteDetailFragment.TransportRouteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBusRouteList = Utils.findRequiredViewAsType(source, R.id.tvBusRouteList, "field 'tvBusRouteList'", AppCompatTextView.class);
    target.tvPickupTime = Utils.findRequiredViewAsType(source, R.id.tvPickupTime, "field 'tvPickupTime'", AppCompatTextView.class);
    target.tvDropTime = Utils.findRequiredViewAsType(source, R.id.tvDropTime, "field 'tvDropTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportRouteDetailFragment.TransportRouteAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusRouteList = null;
    target.tvPickupTime = null;
    target.tvDropTime = null;
  }
}

/*
 * Fills the three text views of a TransportRouteAdapter row holder from that row's inflated view,
 * and clears them on unbind. The holder's constructor triggers this through ButterKnife.bind, so
 * each holder gets its own binding instance.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportMISRouteDetailFragment$TransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportMISRouteDetailFragment.TransportRouteAdapter.ViewHolder target;

  public TransportMISRouteDetailFragment$TransportRouteAdapter$ViewHolder_ViewBinding(
      TransportMISRouteDetailFragment.TransportRouteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBusRouteList = Utils.findRequiredViewAsType(source, R.id.tvBusRouteList, "field 'tvBusRouteList'", AppCompatTextView.class);
    target.tvPickupTime = Utils.findRequiredViewAsType(source, R.id.tvPickupTime, "field 'tvPickupTime'", AppCompatTextView.class);
    target.tvDropTime = Utils.findRequiredViewAsType(source, R.id.tvDropTime, "field 'tvDropTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportMISRouteDetailFragment.TransportRouteAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusRouteList = null;
    target.tvPickupTime = null;
    target.tvDropTime = null;
  }
}

/*
 * Binds the two text views of one inner route row, the route name and the count, into a
 * SecondTransportRouteAdapter row holder; unbind releases both references, and a second call
 * throws.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportRouteFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportRouteFragment.SecondTransportRouteAdapter.ViewHolder target;

  public TransportRouteFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding(TransportRouteFragment.SecondTransportRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids use underscores while the fields use camel case, so tv_route_name fills tvRouteName and
    // tv_count fills tvCount.
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportRouteFragment.SecondTransportRouteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvCount = null;
  }
}

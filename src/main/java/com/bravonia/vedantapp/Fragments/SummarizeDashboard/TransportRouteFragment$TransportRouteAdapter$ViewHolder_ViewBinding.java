/*
 * Binds the six views of one transport group row into a TransportRouteAdapter row holder: the
 * title and total count, three layouts, and the nested list that shows that group's routes. unbind
 * nulls each field and clears the stored holder, so a second call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportRouteFragment$TransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportRouteFragment.TransportRouteAdapter.ViewHolder target;

  public TransportRouteFragment$TransportRouteAdapter$ViewHolder_ViewBinding(TransportRouteFragment.TransportRouteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // and the quoted field name goes into that message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", AppCompatTextView.class);
    target.llMainTransportRoute = Utils.findRequiredViewAsType(source, R.id.llMainTransportRoute, "field 'llMainTransportRoute'", LinearLayout.class);
    target.llSubTransportRoute = Utils.findRequiredViewAsType(source, R.id.llSubTransportRoute, "field 'llSubTransportRoute'", LinearLayout.class);
    // This nested RecyclerView is the one TransportRouteFragment gives a fresh layout manager and
    // adapter on each bind.
    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransportRouteFragment.TransportRouteAdapter.ViewHolder target = this.target;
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

/*
 * Wires the three text views of one route row into the row's ViewHolder fields and clears them
 * again. The constructor looks up each view by id in the row view and casts it, and unbind sets
 * the same fields back to null.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportAlertMainFragment$RouteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private TransportAlertMainFragment.RouteListAdapter.ViewHolder target;

  public TransportAlertMainFragment$RouteListAdapter$ViewHolder_ViewBinding(TransportAlertMainFragment.RouteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not an
    // AppCompatTextView; the quoted field name goes into that error message.
    target.actvBustRouteName = Utils.findRequiredViewAsType(source, R.id.actvBustRouteName, "field 'actvBustRouteName'", AppCompatTextView.class);
    target.actvTransportManageName = Utils.findRequiredViewAsType(source, R.id.actvTransportManageName, "field 'actvTransportManageName'", AppCompatTextView.class);
    target.actvNoOfStudent = Utils.findRequiredViewAsType(source, R.id.actvNoOfStudent, "field 'actvNoOfStudent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportAlertMainFragment.RouteListAdapter.ViewHolder target = this.target;
    // Each binding may be unbound once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvBustRouteName = null;
    target.actvTransportManageName = null;
    target.actvNoOfStudent = null;
  }
}

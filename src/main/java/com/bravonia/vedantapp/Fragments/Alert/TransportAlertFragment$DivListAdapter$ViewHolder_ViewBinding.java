/*
 * Wires one pickup-point row's card and check box from an inflated row view into a holder's
 * fields, and clears them on unbind. The binder holds its target until unbind, so a second unbind
 * throws.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportAlertFragment$DivListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportAlertFragment.DivListAdapter.ViewHolder target;

  @UiThread
  public TransportAlertFragment$DivListAdapter$ViewHolder_ViewBinding(
      TransportAlertFragment.DivListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks that id or holds a view of
    // another class.
    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportAlertFragment.DivListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}

/*
 * Attaches a DivListAdapterForEmployee row holder to its row layout, in the same way as the
 * DivListAdapter binding. The constructor finds the card view and the checkbox by id in the row
 * view, and it fails if either is missing or has the wrong type. unbind() sets both fields to null
 * and throws on a second call.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AlertFragment$DivListAdapterForEmployee$ViewHolder_ViewBinding implements Unbinder {
  private AlertFragment.DivListAdapterForEmployee.ViewHolder target;

  public AlertFragment$DivListAdapterForEmployee$ViewHolder_ViewBinding(
      AlertFragment.DivListAdapterForEmployee.ViewHolder target, View source) {
    this.target = target;

    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AlertFragment.DivListAdapterForEmployee.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}

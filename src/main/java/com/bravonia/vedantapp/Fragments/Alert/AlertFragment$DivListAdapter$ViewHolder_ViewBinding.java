/*
 * Attaches a DivListAdapter row holder to its row layout. The constructor finds the card view and
 * the checkbox by id inside the row view and stores them in the holder's fields, and it fails if
 * either view is missing or has a different type. unbind() sets both fields to null and throws if
 * the bindings were already cleared.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AlertFragment$DivListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertFragment.DivListAdapter.ViewHolder target;

  public AlertFragment$DivListAdapter$ViewHolder_ViewBinding(AlertFragment.DivListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AlertFragment.DivListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}

/*
 * Binds the seven views of an employee assignment row (text fields, card, pin icon and pin
 * container) to the matching fields of EmpAssignmentAdapter.ViewHolder by id, and nulls them all
 * on unbind.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmpAssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpAssignmentAdapter.ViewHolder target;

  public EmpAssignmentAdapter$ViewHolder_ViewBinding(EmpAssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different
    // class, so the layout ids and the field types must match these calls.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.iv_pin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'iv_pin'", ImageView.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmpAssignmentAdapter.ViewHolder target = this.target;
    // unbind is single-use: after the first call target is null, so a second call throws here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.cardView = null;
    target.iv_pin = null;
    target.rlPin = null;
  }
}

/*
 * Attaches name, paid, pending and total text views of a StatusAdapter row holder and releases
 * them on unbind; the lookup runs once per holder in the constructor, and unbind may run only
 * once.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$StatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StatusAdapter.ViewHolder target;

  public FeesMISDashboardFragment$StatusAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.StatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id that is missing or not an AppCompatTextView throws IllegalStateException whose
    // message quotes the field, for example "field 'txtPaid'".
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPaid = Utils.findRequiredViewAsType(source, R.id.txtPaid, "field 'txtPaid'", AppCompatTextView.class);
    target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StatusAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, which throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the four fields keeps a recycled or discarded holder from holding on to the row's
    // views.
    target.txtName = null;
    target.txtPaid = null;
    target.txtPending = null;
    target.txtTotal = null;
  }
}

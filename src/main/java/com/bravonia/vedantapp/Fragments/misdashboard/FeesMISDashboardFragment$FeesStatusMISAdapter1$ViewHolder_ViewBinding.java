/*
 * Attaches three text views of a FeesStatusMISAdapter1 row holder from the row's inflated view and
 * clears them again on unbind. Lookups happen once in the constructor; unbind drops the holder
 * reference, then nulls the three fields, and a repeated unbind throws.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public FeesMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(FeesMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException naming the field when its id is missing or is
    // not an AppCompatTextView.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so binding the row again needs a new instance of
    // this class.
    target.txtTotalAmount = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
  }
}

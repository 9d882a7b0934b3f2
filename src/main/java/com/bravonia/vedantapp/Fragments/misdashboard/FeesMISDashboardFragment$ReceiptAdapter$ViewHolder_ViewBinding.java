/*
 * Fills the three receipt text fields of a ReceiptAdapter row holder from its inflated row and
 * nulls them on unbind. The constructor's lookups run in order and stop at the first missing or
 * mistyped view; unbind needs target still set and leaves it null.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target;

  public FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // source must be the row root that contains all three ids; a search from any other view would
    // not find them and would throw.
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are dropped after the holder link, so the holder no longer reaches these views.
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}

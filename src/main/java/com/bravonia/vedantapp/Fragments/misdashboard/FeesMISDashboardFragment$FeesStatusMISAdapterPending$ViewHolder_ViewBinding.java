/*
 * Connects the one pending-amount text view of a FeesStatusMISAdapterPending row holder to its
 * field, and unbinds it by clearing both the holder link and that field.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$FeesStatusMISAdapterPending$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.FeesStatusMISAdapterPending.ViewHolder target;

  public FeesMISDashboardFragment$FeesStatusMISAdapterPending$ViewHolder_ViewBinding(FeesMISDashboardFragment.FeesStatusMISAdapterPending.ViewHolder target,
      View source) {
    this.target = target;

    // The id and field are spelled actvpendingAmount with a lowercase p; a layout id with
    // different casing would not match, and the lookup would throw.
    target.actvpendingAmount = Utils.findRequiredViewAsType(source, R.id.actvpendingAmount, "field 'actvpendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.FeesStatusMISAdapterPending.ViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvpendingAmount = null;
  }
}

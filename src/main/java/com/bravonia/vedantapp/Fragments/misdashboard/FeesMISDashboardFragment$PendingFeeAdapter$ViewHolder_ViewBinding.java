/*
 * Binds the header text view of a PendingFeeAdapter row holder from the given row view and clears
 * it on a single unbind.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$PendingFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.PendingFeeAdapter.ViewHolder target;

  public FeesMISDashboardFragment$PendingFeeAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.PendingFeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once with IllegalStateException when actvSecondHeader is absent from the row or is
    // not an AppCompatTextView.
    target.actvSecondHeader = Utils.findRequiredViewAsType(source, R.id.actvSecondHeader, "field 'actvSecondHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.PendingFeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is nulled so a repeat call meets the guard above.
    this.target = null;

    target.actvSecondHeader = null;
  }
}

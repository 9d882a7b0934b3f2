/*
 * Binds the holder of one amount row in the nested fee list to its pending, total and paid text
 * views, and clears those references on unbind.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesStatusOrgDetailFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding implements Unbinder {
  private FeesStatusOrgDetailFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target;

  public FeesStatusOrgDetailFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding(
      FeesStatusOrgDetailFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target,
      View source) {
    this.target = target;

    // All three views must exist in the inflated row. A missing id stops the holder from being
    // built, with an exception that names the field.
    target.actvPending = Utils.findRequiredViewAsType(source, R.id.actvPending, "field 'actvPending'", AppCompatTextView.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvPaid = Utils.findRequiredViewAsType(source, R.id.actvPaid, "field 'actvPaid'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesStatusOrgDetailFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPending = null;
    target.actvTotal = null;
    target.actvPaid = null;
  }
}

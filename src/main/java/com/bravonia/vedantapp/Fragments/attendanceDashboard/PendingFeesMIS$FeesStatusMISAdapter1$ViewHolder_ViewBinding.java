/*
 * Binds the pending-amount text view of a FeesStatusMISAdapter1 row holder through ButterKnife.
 * The constructor finds the view by id in the row's root view and stores it on the holder. unbind
 * later clears that field.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PendingFeesMIS$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target;

  public PendingFeesMIS$FeesStatusMISAdapter1$ViewHolder_ViewBinding(
      PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.actvpendingAmount = Utils.findRequiredViewAsType(source, R.id.actvpendingAmount, "field 'actvpendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target = this.target;
    // A second call finds the target already nulled and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvpendingAmount = null;
  }
}

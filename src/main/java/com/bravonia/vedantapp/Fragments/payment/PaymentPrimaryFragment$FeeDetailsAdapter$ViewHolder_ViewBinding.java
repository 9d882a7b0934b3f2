/*
 * Binds and releases the four row views of a fee-detail ViewHolder for ButterKnife. The
 * constructor looks up each view by id in the row and casts it to its widget type. unbind clears
 * the same fields and may run only once per binding.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target;

  public PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding(
      PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has another widget type, so a layout
    // mismatch fails when the row is created, not later when it is filled.
    target.accFeeDetails = Utils.findRequiredViewAsType(source, R.id.accFeeDetails, "field 'accFeeDetails'", AppCompatCheckBox.class);
    target.actvCollectionGroupName = Utils.findRequiredViewAsType(source, R.id.actvCollectionGroupName, "field 'actvCollectionGroupName'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
    target.txtLastDate = Utils.findRequiredViewAsType(source, R.id.txtLastDate, "field 'txtLastDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, which stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accFeeDetails = null;
    target.actvCollectionGroupName = null;
    target.actvPendingAmount = null;
    target.txtLastDate = null;
  }
}

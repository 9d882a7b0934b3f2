/*
 * Binds one fee row's views to the eleven fields of the fee adapter's ViewHolder by looking each
 * one up by resource id in the row's root view and checking its type. The constructor does all the
 * lookups at once; unbind clears the fields again. The holder's textWatcher is not touched here,
 * because the adapter manages it. Under ButterKnife's rules for required views, a missing id or a
 * view of the wrong class throws an exception whose message names the field.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled in; it stays set until unbind, and null afterwards marks
   * the bindings as already cleared.
   */
  private PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target;

  /**
   * source is the inflated row_payment_detail root; every lookup below searches inside it, so the
   * holder's fields are usable as soon as this returns.
   */
  public PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding(
      PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvLastDate = Utils.findRequiredViewAsType(source, R.id.actvLastDate, "field 'actvLastDate'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
    target.actvLateFee = Utils.findRequiredViewAsType(source, R.id.actvLateFee, "field 'actvLateFee'", AppCompatTextView.class);
    target.actvSubTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvSubTotalAmount, "field 'actvSubTotalAmount'", AppCompatTextView.class);
    target.actvPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvPendingAmountCurrencyCode, "field 'actvPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvLateFeeCurrencyCode, "field 'actvLateFeeCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
    target.actvVariableAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvVariableAmountCurrencyCode, "field 'actvVariableAmountCurrencyCode'", AppCompatTextView.class);
    // This container holds the editable amount; the adapter shows or hides it per row, so it must
    // be bound even when editing is off.
    target.llVariableAmount = Utils.findRequiredViewAsType(source, R.id.llVariableAmount, "field 'llVariableAmount'", LinearLayout.class);
    target.edtVariableAmount = Utils.findRequiredViewAsType(source, R.id.edtVariableAmount, "field 'edtVariableAmount'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing, so a second unbind
    // call throws instead of clearing twice.
    PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so a recycled holder no
    // longer points at views that were discarded.
    target.actvName = null;
    target.actvLastDate = null;
    target.actvPendingAmount = null;
    target.actvLateFee = null;
    target.actvSubTotalAmount = null;
    target.actvPendingAmountCurrencyCode = null;
    target.actvLateFeeCurrencyCode = null;
    target.actvTotalAmountCurrencyCode = null;
    target.actvVariableAmountCurrencyCode = null;
    target.llVariableAmount = null;
    target.edtVariableAmount = null;
  }
}

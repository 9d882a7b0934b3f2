/*
 * Binds the payment fragment's eleven view fields by resource id from its inflated layout, and
 * routes clicks on the details button to onNextClicked. The click goes through a debouncing
 * listener, so rapid repeat taps are dropped. unbind nulls every field and detaches that listener,
 * and only one unbind is allowed per binding.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PaymentSecondaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is nulled in unbind, and a later unbind call then throws.
   */
  private PaymentSecondaryFragment target;

  /**
   * Kept only so unbind can remove the click listener it attached to this view.
   */
  private View acbViewDetailsView;

  public PaymentSecondaryFragment_ViewBinding(final PaymentSecondaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.actvTotalPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalPendingAmount'", AppCompatTextView.class);
    target.actvTotalPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmountCurrencyCode, "field 'actvTotalPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.cvFees = Utils.findRequiredViewAsType(source, R.id.cvFees, "field 'cvFees'", CardView.class);
    target.llLate = Utils.findRequiredViewAsType(source, R.id.llLate, "field 'llLate'", LinearLayout.class);
    target.llPaid = Utils.findRequiredViewAsType(source, R.id.llPaid, "field 'llPaid'", LinearLayout.class);
    target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
    // The lookup and the cast are separate steps because the same view is both stored in a field
    // and given the click handler; the message names both uses.
    view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onNextClicked'");
    target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
    acbViewDetailsView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until a task posted to the main
    // thread re-enables it, so a double tap runs onNextClicked once and pushes
    // PaymentFinalFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked(clicked);
      }
    });
    target.actvTotalLateFeeAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalLateFeeAmountCurrencyCode, "field 'actvTotalLateFeeAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeAmount = Utils.findRequiredViewAsType(source, R.id.actvLateFeeAmount, "field 'actvLateFeeAmount'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentSecondaryFragment target = this.target;
    // Null here means unbind already ran, so a repeated call fails with this exception instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotalPendingAmount = null;
    target.actvTotalPendingAmountCurrencyCode = null;
    target.cvFees = null;
    target.llLate = null;
    target.llPaid = null;
    target.rvFeeDetails = null;
    target.acbViewDetails = null;
    target.actvTotalLateFeeAmountCurrencyCode = null;
    target.actvLateFeeAmount = null;
    target.actvTotalAmountCurrencyCode = null;
    target.actvTotalAmount = null;

    // Detaching the listener stops the button from calling into a fragment whose view fields are
    // now null.
    acbViewDetailsView.setOnClickListener(null);
    acbViewDetailsView = null;
  }
}

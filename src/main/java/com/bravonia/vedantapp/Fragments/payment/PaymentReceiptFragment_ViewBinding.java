/*
 * Binds the receipt fragment's title text, message text and message card by id, throwing if any is
 * missing or of the wrong type. unbind nulls those three fields and refuses a second call.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PaymentReceiptFragment_ViewBinding implements Unbinder {
  private PaymentReceiptFragment target;

  public PaymentReceiptFragment_ViewBinding(PaymentReceiptFragment target, View source) {
    this.target = target;

    target.actvMessage = Utils.findRequiredViewAsType(source, R.id.actvMessage, "field 'actvMessage'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cvMessage, "field 'cvMessage'", CardView.class);
  }

  @Override
  public void unbind() {
    PaymentReceiptFragment target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMessage = null;
    target.actvTitle = null;
    target.cvMessage = null;
  }
}

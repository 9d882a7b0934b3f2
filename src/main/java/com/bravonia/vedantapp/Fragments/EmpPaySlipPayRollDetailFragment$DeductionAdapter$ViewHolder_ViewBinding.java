/*
 * Links the name and amount text views of one deduction row holder to the views with matching ids
 * in the row, and nulls both fields on unbind. The constructor does the lookup, and unbind may run
 * only once.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmpPaySlipPayRollDetailFragment$DeductionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpPaySlipPayRollDetailFragment.DeductionAdapter.ViewHolder target;

  public EmpPaySlipPayRollDetailFragment$DeductionAdapter$ViewHolder_ViewBinding(EmpPaySlipPayRollDetailFragment.DeductionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not an AppCompatTextView, and
    // names the field in the message.
    target.actvPaymentName = Utils.findRequiredViewAsType(source, R.id.actvPaymentName, "field 'actvPaymentName'", AppCompatTextView.class);
    target.actvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.actvPaymentAmount, "field 'actvPaymentAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmpPaySlipPayRollDetailFragment.DeductionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPaymentName = null;
    target.actvPaymentAmount = null;
  }
}

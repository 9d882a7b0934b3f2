/*
 * Looks up the nine views of the pay slip detail layout by id and stores them in the fragment's
 * fields, then nulls all nine on unbind. The fragment reaches this through ButterKnife.bind in
 * onCreateView, so the fields are set before onViewCreated uses them. Unbind may run only once.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmpPaySlipPayRollDetailFragment_ViewBinding implements Unbinder {
  private EmpPaySlipPayRollDetailFragment target;

  public EmpPaySlipPayRollDetailFragment_ViewBinding(EmpPaySlipPayRollDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type.
    // So a layout missing any of these ids fails at bind time, not later in onViewCreated.
    target.actvPayment = Utils.findRequiredViewAsType(source, R.id.actvPayment, "field 'actvPayment'", AppCompatTextView.class);
    target.rViewPayment = Utils.findRequiredViewAsType(source, R.id.rViewPayment, "field 'rViewPayment'", RecyclerView.class);
    target.rViewDeduction = Utils.findRequiredViewAsType(source, R.id.rViewDeduction, "field 'rViewDeduction'", RecyclerView.class);
    target.actvLeaveDetails = Utils.findRequiredViewAsType(source, R.id.actvLeaveDetails, "field 'actvLeaveDetails'", AppCompatTextView.class);
    target.actvDeductionPayment = Utils.findRequiredViewAsType(source, R.id.actvDeductionPayment, "field 'actvDeductionPayment'", AppCompatTextView.class);
    target.actvPrsntDays = Utils.findRequiredViewAsType(source, R.id.actvPrsntDays, "field 'actvPrsntDays'", AppCompatTextView.class);
    target.actvNetAmount = Utils.findRequiredViewAsType(source, R.id.actvNetAmount, "field 'actvNetAmount'", AppCompatTextView.class);
    target.actvWrkingDays = Utils.findRequiredViewAsType(source, R.id.actvWrkingDays, "field 'actvWrkingDays'", AppCompatTextView.class);
    target.actvPaidHoliday = Utils.findRequiredViewAsType(source, R.id.actvPaidHoliday, "field 'actvPaidHoliday'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmpPaySlipPayRollDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.actvPayment = null;
    target.rViewPayment = null;
    target.rViewDeduction = null;
    target.actvLeaveDetails = null;
    target.actvDeductionPayment = null;
    target.actvPrsntDays = null;
    target.actvNetAmount = null;
    target.actvWrkingDays = null;
    target.actvPaidHoliday = null;
  }
}

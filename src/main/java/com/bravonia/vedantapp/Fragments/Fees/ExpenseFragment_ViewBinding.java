/*
 * Looks up the expense screen's spinner, list, four amount text views and no-data panel by id
 * after inflation, and clears them on unbind. ButterKnife.bind in ExpenseFragment's onCreateView
 * creates this binding. Every field is required, so binding throws if the layout lacks any of
 * these ids or holds a view of another type at one of them.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ExpenseFragment_ViewBinding implements Unbinder {
  private ExpenseFragment target;

  public ExpenseFragment_ViewBinding(ExpenseFragment target, View source) {
    this.target = target;

    target.spnExpense = Utils.findRequiredViewAsType(source, R.id.spnExpense, "field 'spnExpense'", AppCompatSpinner.class);
    target.rView_expense_detail = Utils.findRequiredViewAsType(source, R.id.rView_expense_detail, "field 'rView_expense_detail'", RecyclerView.class);
    target.tvOpeningBal = Utils.findRequiredViewAsType(source, R.id.tv_opening_bal, "field 'tvOpeningBal'", AppCompatTextView.class);
    target.tvTotalExpense = Utils.findRequiredViewAsType(source, R.id.tvTotalExpense, "field 'tvTotalExpense'", AppCompatTextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvClosingBal = Utils.findRequiredViewAsType(source, R.id.tv_closing_bal, "field 'tvClosingBal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExpenseFragment target = this.target;
    // Unbinding twice throws. After unbind every field here is null, so the fragment must not use
    // them, including from a network callback that is still in flight.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnExpense = null;
    target.rView_expense_detail = null;
    target.tvOpeningBal = null;
    target.tvTotalExpense = null;
    target.tvPaidAmount = null;
    target.llNoDataFound = null;
    target.tvClosingBal = null;
  }
}

/*
 * Binds the three text views of one expense row onto its ViewHolder and later clears them.
 * ButterKnife.bind in the holder's constructor creates this binding, and unbind may run at most
 * once.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpenseDetailFragmentAdapter.ViewHolder target;

  public ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding(ExpenseDetailFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type there, so
    // a layout change fails when the holder is created rather than when a row is bound.
    target.tvExpenseType = Utils.findRequiredViewAsType(source, R.id.tv_expense_type, "field 'tvExpenseType'", TextView.class);
    target.tvExpenseDate = Utils.findRequiredViewAsType(source, R.id.tv_expense_date, "field 'tvExpenseDate'", TextView.class);
    target.tvExpenseAmount = Utils.findRequiredViewAsType(source, R.id.tv_expense_amount, "field 'tvExpenseAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpenseDetailFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpenseType = null;
    target.tvExpenseDate = null;
    target.tvExpenseAmount = null;
  }
}

/*
 * Connects the detail fragment's list and its two balance text views to their ids after inflation,
 * and releases them on unbind. ButterKnife.bind in onCreateView creates this binding.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ExpenseDetailFragment_ViewBinding implements Unbinder {
  private ExpenseDetailFragment target;

  public ExpenseDetailFragment_ViewBinding(ExpenseDetailFragment target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.rView_expense_detail, "field 'rView'", RecyclerView.class);
    target.tvOpeningBal = Utils.findRequiredViewAsType(source, R.id.tv_opening_bal, "field 'tvOpeningBal'", TextView.class);
    target.tvClosingBal = Utils.findRequiredViewAsType(source, R.id.tv_closing_bal, "field 'tvClosingBal'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpenseDetailFragment target = this.target;
    // A second unbind throws because the target was already cleared; after unbind the fragment's
    // view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.tvOpeningBal = null;
    target.tvClosingBal = null;
  }
}

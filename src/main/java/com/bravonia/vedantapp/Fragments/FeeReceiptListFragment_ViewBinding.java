/*
 * Connects a FeeReceiptListFragment to its inflated layout: the constructor finds a RecyclerView
 * and a LinearLayout in the source view and stores them in the fragment's fields, and unbind later
 * sets both fields back to null.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeeReceiptListFragment_ViewBinding implements Unbinder {
  private FeeReceiptListFragment target;

  public FeeReceiptListFragment_ViewBinding(FeeReceiptListFragment target, View source) {
    this.target = target;

    target.rviewEmpPaySlip = Utils.findRequiredViewAsType(source, R.id.rview_emp_pay_slip, "field 'rviewEmpPaySlip'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeeReceiptListFragment target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviewEmpPaySlip = null;
    target.llNoDataFound = null;
  }
}

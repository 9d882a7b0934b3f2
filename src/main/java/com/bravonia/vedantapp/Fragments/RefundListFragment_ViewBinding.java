/*
 * Binds the refund fragment's list, no-data panel and heading text to their views by id. Unbind
 * sets those fields to null again, and may run at most once per binding.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class RefundListFragment_ViewBinding implements Unbinder {
  private RefundListFragment target;

  public RefundListFragment_ViewBinding(RefundListFragment target, View source) {
    this.target = target;

    // The field name differs from the id it is bound to; a missing view, or one of the wrong type,
    // throws here.
    target.rviewEmpPaySlip = Utils.findRequiredViewAsType(source, R.id.rview_emp_pay_slip, "field 'rviewEmpPaySlip'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtRefund = Utils.findRequiredViewAsType(source, R.id.txtRefund, "field 'txtRefund'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RefundListFragment target = this.target;
    // Stops a second unbind once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviewEmpPaySlip = null;
    target.llNoDataFound = null;
    target.txtRefund = null;
  }
}

/*
 * Connects a receipt-book row's ViewHolder to its two text views by finding each one by id in the
 * row view, and later detaches them. The constructor does the lookups, and unbind undoes them.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtReceiptBook = Utils.findRequiredViewAsType(source, R.id.txtReceiptBook, "field 'txtReceiptBook'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The first unbind leaves target null, so a second call throws here and the binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiptBook = null;
    target.txtCount = null;
  }
}

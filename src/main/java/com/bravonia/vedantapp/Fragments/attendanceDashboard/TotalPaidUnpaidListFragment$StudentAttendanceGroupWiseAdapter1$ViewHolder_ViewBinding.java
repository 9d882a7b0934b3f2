/*
 * Fills the four text views of one paid or pending row holder from its item view, and clears them
 * again on unbind. The holder's constructor triggers this through ButterKnife.bind, so each row
 * view is bound once, when its holder is made.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TotalPaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {

  private TotalPaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public TotalPaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      TotalPaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClass = Utils
        .findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'",
            AppCompatTextView.class);
    target.txtOrgId = Utils
        .findRequiredViewAsType(source, R.id.txtOrgId, "field 'txtOrgId'",
            AppCompatTextView.class);
    target.txtAmount = Utils
        .findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'",
            AppCompatTextView.class);
    // The layout id is txtStudentCount but the field is the lower-case txtstudentcount. The lookup
    // goes by id, so the field name is used only in the failure message.
    target.txtstudentcount = Utils
        .findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtstudentcount'",
            AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalPaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored target first makes a repeated unbind throw, instead of clearing a holder
    // that was already released.
    this.target = null;

    target.txtClass = null;
    target.txtOrgId = null;
    target.txtAmount = null;
    target.txtstudentcount = null;
  }
}

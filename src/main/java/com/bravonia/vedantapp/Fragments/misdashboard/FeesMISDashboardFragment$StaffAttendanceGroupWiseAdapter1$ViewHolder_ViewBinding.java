/*
 * Binds a header container and nine amount text views of a StaffAttendanceGroupWiseAdapter1 row
 * holder, then clears them on unbind. The constructor resolves the ten ids in source order under
 * the row view. unbind first drops target, so it works only once, then nulls all ten fields.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // The StaffAttendanceGroupWiseAdapter holder binding also binds the llHeader id; each one
    // searches only under its own source row, so the two do not clash.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    // Lookups stop at the first failure: if, say, txtCash is missing, IllegalStateException is
    // thrown there and the fields after it stay unassigned.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    // txtChque is used as spelled; the layout id must match it exactly.
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
    target.txtPaymentGateway = Utils.findRequiredViewAsType(source, R.id.txtPaymentGateway, "field 'txtPaymentGateway'", AppCompatTextView.class);
    target.txtDebitCard = Utils.findRequiredViewAsType(source, R.id.txtDebitCard, "field 'txtDebitCard'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtTotal = null;
    target.txtCash = null;
    target.txtChque = null;
    target.txtByBank = null;
    target.txtNetBanking = null;
    target.txtDD = null;
    target.txtCreditCard = null;
    target.txtPaymentGateway = null;
    target.txtDebitCard = null;
  }
}

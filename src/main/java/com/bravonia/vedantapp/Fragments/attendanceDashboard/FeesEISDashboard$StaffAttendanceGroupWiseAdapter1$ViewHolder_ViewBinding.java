/*
 * Binds one StaffAttendanceGroupWiseAdapter1 row: a header layout plus nine text views, one for a
 * total and eight others. All are found by id inside the row view and assigned straight onto the
 * holder. unbind reverses this by nulling the same ten fields. It may be called only once; after
 * that the binding holds no holder, and a repeat call throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

    public FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
            View source) {
        this.target = target;

        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
        target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
        // The field name and the id must match the holder's field and the layout's id exactly as
        // spelled here, txtChque included, or compilation or the lookup fails.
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
        FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the binding's own reference before clearing the holder is what makes a repeat
        // unbind throw rather than act on a holder that is already cleared.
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

/*
 * Binds the four text views of one ReceiptAdapter row, found by id inside the row view, onto its
 * view holder, and nulls them again in unbind. The holder's fields are set by direct assignment
 * from this class, so they cannot be private.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FeesEISDashboard.ReceiptAdapter.ViewHolder target;

    public FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding(FeesEISDashboard.ReceiptAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
        target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
        target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
        target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        FeesEISDashboard.ReceiptAdapter.ViewHolder target = this.target;
        // The local copy lets the fields be cleared after the binding has dropped its holder. A
        // second unbind finds null here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtOrgName = null;
        target.txtReceiptAmount = null;
        target.txtReceiptCount = null;
        target.txtCancelReceipt = null;
    }
}

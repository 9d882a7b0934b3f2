/*
 * Connects MainFeesFragment's ten view fields to views in an inflated layout and later releases
 * them. The constructor looks each view up by id in source and casts it to the field's declared
 * type, and unbind sets every field back to null. ButterKnife.bind in the fragment's onViewCreated
 * creates this object.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MainFeesFragment_ViewBinding implements Unbinder {
    private MainFeesFragment target;

    public MainFeesFragment_ViewBinding(MainFeesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from source or has another type,
        // naming the field in the message, so the fragment's layout must contain all ten ids.
        target.feesdetails = Utils.findRequiredViewAsType(source, R.id.feesdetails, "field 'feesdetails'", CardView.class);
        target.txtTotalFees = Utils.findRequiredViewAsType(source, R.id.txtTotalFees, "field 'txtTotalFees'", AppCompatTextView.class);
        target.txtPaidFees = Utils.findRequiredViewAsType(source, R.id.txtPaidFees, "field 'txtPaidFees'", AppCompatTextView.class);
        target.txtExpenstionFees = Utils.findRequiredViewAsType(source, R.id.txtExpenstionFees, "field 'txtExpenstionFees'", AppCompatTextView.class);
        target.txtTotalDueFees = Utils.findRequiredViewAsType(source, R.id.txtTotalDueFees, "field 'txtTotalDueFees'", AppCompatTextView.class);
        target.payonline = Utils.findRequiredViewAsType(source, R.id.payonline, "field 'payonline'", CardView.class);
        target.viewreceipt = Utils.findRequiredViewAsType(source, R.id.viewreceipt, "field 'viewreceipt'", CardView.class);
        target.feesinvoice = Utils.findRequiredViewAsType(source, R.id.feesinvoice, "field 'feesinvoice'", CardView.class);
        target.rvMainFeesList = Utils.findRequiredViewAsType(source, R.id.rvMainFeesList, "field 'rvMainFeesList'", RecyclerView.class);
        target.expensedetails = Utils.findRequiredViewAsType(source, R.id.expensedetails, "field 'expensedetails'", CardView.class);

    }

    @Override
    public void unbind() {
        MainFeesFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is dropped before the fields are nulled, so this binding keeps no reference to
        // the fragment afterwards.
        this.target = null;

        target.feesdetails = null;
        target.txtTotalFees = null;
        target.txtPaidFees = null;
        target.txtExpenstionFees = null;
        target.txtTotalDueFees = null;
        target.payonline = null;
        target.viewreceipt = null;
        target.feesinvoice = null;
        target.rvMainFeesList = null;
        target.expensedetails = null;

    }
}

/*
 * Binds the payment fragment's layout views into that fragment's fields, and routes clicks on the
 * view-details button to the fragment's onViewDetailClicked handler. The constructor looks up each
 * view by id in the inflated root. ButterKnife's required lookups throw if an id is missing or the
 * view has the wrong type. unbind reverses the binding by nulling the fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PaymentPrimaryFragment_ViewBinding implements Unbinder {
    private PaymentPrimaryFragment target;
    /**
     * Holds the button's view so that unbind can still remove its click listener after the
     * fragment's field has been cleared.
     */
    private View acbViewDetailsClickView;

    public PaymentPrimaryFragment_ViewBinding(PaymentPrimaryFragment target, View source) {
        this.target = target;

        target.spBatch = Utils.findRequiredViewAsType(source, R.id.spBatch, "field 'spBatch'", AppCompatSpinner.class);
        target.spReceiptBook = Utils.findRequiredViewAsType(source, R.id.spReceiptBook, "field 'spReceiptBook'", AppCompatSpinner.class);
        target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
        target.actvNoPendingFees = Utils.findRequiredViewAsType(source, R.id.actvNoPendingFees, "field 'actvNoPendingFees'", AppCompatTextView.class);
        target.rdbtnRadioGroup = Utils.findRequiredViewAsType(source, R.id.rdbtnRadioGroup, "field 'rdbtnRadioGroup'", RadioGroup.class);
        View view;
        // The button is looked up once and serves two roles: it is cast to AppCompatButton for the
        // field, and it is kept as the click target.
        view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onViewDetailClicked'");
        target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
        acbViewDetailsClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a double tap does not call onViewDetailClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewDetailClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentPrimaryFragment target = this.target;
        // A second unbind fails here instead of clearing fields that another binding may have set
        // since.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spBatch = null;
        target.spReceiptBook = null;
        target.rvFeeDetails = null;
        target.actvNoPendingFees = null;
        target.rdbtnRadioGroup = null;
        target.acbViewDetails = null;

        // Detaching the listener drops the anonymous class's captured reference to the fragment.
        acbViewDetailsClickView.setOnClickListener(null);
        acbViewDetailsClickView = null;
    }
}

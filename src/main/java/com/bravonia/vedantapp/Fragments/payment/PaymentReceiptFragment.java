/*
 * Shows the result of a payment. It sets a title and colours a message card green or red depending
 * on a status code, then builds the message text from the amount, group name and transaction id.
 * Callers supply these values through setArguments before the view is created. onSaveInstanceState
 * writes them to the Bundle, and onCreateView reads them back when the fragment is recreated.
 * While the fragment is shown, the host activity's back button goes back through onBackPressed.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;

public class PaymentReceiptFragment extends BaseFragment {

    @BindView(R.id.cvMessage)
    CardView cvMessage;
    @BindView(R.id.actvMessage)
    AppCompatTextView actvMessage;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;

    /**
     * Defaults are empty strings and status -1. A receipt shown without setArguments therefore
     * takes the failure branch and prints an empty amount.
     */
    String amount = "", groupName = "", transactionId = ""; int status = -1;

    /**
     * Values are stored in plain fields, not in the fragment's arguments Bundle, so they survive
     * recreation only through onSaveInstanceState.
     */
    public void setArguments(String amount, String groupName, String transactionId, int status) {
        this.amount = amount;
        this.groupName = groupName;
        this.transactionId = transactionId;
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_receipt, container, false);
        ButterKnife.bind(this, view);

        // Each restored value falls back to the current field if its key is absent. The keys must
        // match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            amount = savedInstanceState.getString("receipt_amount", amount);
            groupName = savedInstanceState.getString("receipt_groupName", groupName);
            transactionId = savedInstanceState.getString("receipt_transactionId", transactionId);
            status = savedInstanceState.getInt("receipt_status", status);
        }

        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Only status 1 counts as success. Any other value, for example 0 or the default -1, shows
        // the red failure card.
        if(status == 1) {
            actvTitle.setText(getString(R.string.actv_paymentSuccess));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightGreenAlpha));
            // Values are concatenated unformatted. For example, amount "500" and groupName "Term
            // 1" give "Your payment of Rs.500 for Term 1 successful."
            actvMessage.setText("Your payment of Rs." + amount + " for "+groupName+" successful. Your Transaction ID : " + transactionId
                    + "\nYour Receipt has been generated! If for any reason, the payment receipt details are not displayed on your screen after you have made payments, Please Contact school office with transaction id.");

        } else {
            actvTitle.setText(getString(R.string.actv_paymentFailure));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightRedAlpha));
            actvMessage.setText("Your payment of Rs." + amount + " for "+groupName+" failed. Please try again or contact bank for issue.");
        }

        // The shared back button's listener is replaced every time this view is created, so it
        // points at this screen while it is visible.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The state is saved after the superclass call, under the same keys that onCreateView
        // reads.
        super.onSaveInstanceState(outState);
        outState.putString("receipt_amount", amount);
        outState.putString("receipt_groupName", groupName);
        outState.putString("receipt_transactionId", transactionId);
        outState.putInt("receipt_status", status);
    }
}

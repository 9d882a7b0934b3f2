// Stands in for the Atom payment SDK's payment screen (com.atom.mobilepaymentsdk.PayActivity). The
// gateway is not rebuilt: no money moves. The screen answers at once with the status
// "Transaction cancelled" and no response fields (unpaid), unless a test has called
// setPaidForTest(true): then it answers f_code "success_00" with the request's own txnid.
package com.atom.mobilepaymentsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    private static boolean paidForTest;

    /** For tests only: whether the next payments answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        if (paidForTest) {
            String discriminator = request.getStringExtra("discriminator") != null ? request.getStringExtra("discriminator")
                    : request.getStringExtra("cardtype");
            result.putExtra("status", "Transaction Successful!");
            result.putExtra("responseKeyArray", new String[]{"f_code", "mer_txn", "amt", "bank_name", "CardNumber", "discriminator"});
            result.putExtra("responseValueArray", new String[]{"success_00", request.getStringExtra("txnid"), request.getStringExtra("amt"),
                    "TEST", "", discriminator != null ? discriminator : "NB"});
            setResult(RESULT_OK, result);
        } else {
            result.putExtra("status", "Transaction cancelled");
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }
}

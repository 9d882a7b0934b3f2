// Stands in for the PayU sample UI module's payment screen (com.payu.payuui.Activity.PayUBaseActivity).
// The gateway is not rebuilt: no money moves. The screen answers cancelled with no data (unpaid) at
// once, unless a test has called setPaidForTest(true): then it answers "payu_response" with the
// status "success".
package com.payu.payuui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUBaseActivity extends Activity {

    private static boolean paidForTest;

    /** For tests only: whether the next payments answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!paidForTest) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        try {
            result.putExtra("payu_response", new JSONObject()
                    .put("status", "success")
                    .put("mode", "NB")
                    .put("bank_ref_no", "TEST" + System.currentTimeMillis())
                    .toString());
        } catch (JSONException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, result);
        finish();
    }
}

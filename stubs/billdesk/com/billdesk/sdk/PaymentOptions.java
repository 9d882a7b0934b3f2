// Stands in for the BillDesk SDK's payment screen (com.billdesk.sdk.PaymentOptions). The gateway is
// not rebuilt: no money moves. The screen tells the "callback" extra that the transaction was
// cancelled (unpaid) and closes, unless a test has called setPaidForTest(true): then it reports a
// paid status line (auth status "0300") built from the "msg" extra.
package com.billdesk.sdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;

public class PaymentOptions extends Activity {

    private static final int STATUS_FIELDS = 26;
    private static boolean paidForTest;

    /** For tests only: whether the next payments answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibraryPaymentStatusProtocol callback = getIntent().getParcelableExtra("callback");
        if (callback == null) {
            finish();
            return;
        }
        if (!paidForTest) {
            finish();
            callback.cancelTransaction();
            return;
        }
        // The message is MerchantID|CustomerID|NA|Amount|...; the status line answers
        // MerchantID|CustomerID|TxnReferenceNo|BankReferenceNo|TxnAmount|BankID|BankMerchantID|TxnType|
        // CurrencyName|ItemCode|SecurityType|SecurityID|SecurityPassword|TxnDate|AuthStatus|...
        String[] request = String.valueOf(getIntent().getStringExtra("msg")).split("\\|");
        String[] status = new String[STATUS_FIELDS];
        Arrays.fill(status, "NA");
        status[0] = request[0];
        status[1] = request.length > 1 ? request[1] : "NA";
        status[2] = "TEST" + System.currentTimeMillis();
        status[3] = status[2];
        status[4] = request.length > 3 ? request[3] : "NA";
        status[5] = "TEST";
        status[7] = "NB";
        status[8] = "INR";
        status[14] = "0300";
        callback.paymentStatus(String.join("|", status), this);
    }
}

// Stands in for the Paytm SDK's payment service (com.paytm.pgsdk.PaytmPGService). The gateway is
// not rebuilt: no money moves and no payment page opens. A transaction answers cancelled (unpaid),
// unless a test has called setPaidForTest(true), in which case it answers TXN_SUCCESS for the
// order's own amount.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class PaytmPGService {

    private static boolean paidForTest;

    private PaytmOrder order;

    /** For tests only: whether the next transactions answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    /**
     * hideHeader and sendAllChecksumResponseParamsToPG are ignored here; the Paytm SDK applies
     * them to the payment page it opens.
     */
    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        Map<String, String> params = order != null ? order.getRequestParamMap() : null;
        if (params != null) {
            response.putString("ORDERID", params.get("ORDER_ID"));
            response.putString("MID", params.get("MID"));
            response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        }
        final boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                response.putString("STATUS", "TXN_SUCCESS");
                response.putString("BANKNAME", "TEST");
                response.putString("PAYMENTMODE", "NB");
                callback.onTransactionResponse(response);
            } else {
                response.putString("STATUS", "TXN_FAILURE");
                callback.onTransactionCancel("Transaction cancelled", response);
            }
        });
    }
}

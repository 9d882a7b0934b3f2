// Stands in for the BillDesk SDK's payment status callback (com.billdesk.sdk.LibraryPaymentStatusProtocol).
package com.billdesk.sdk;

import android.app.Activity;

public interface LibraryPaymentStatusProtocol {

    void paymentStatus(String status, Activity activity);

    void tryAgain();

    void onError(Exception e);

    void cancelTransaction();
}

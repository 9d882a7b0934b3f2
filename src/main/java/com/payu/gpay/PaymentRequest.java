package com.payu.gpay;

/**
 * One Google Pay transaction: the URL its outcome is posted to for verification, and whether the
 * SDK is ready to take it.
 */
public class PaymentRequest {

    private final String verifyUrl;
    private final boolean ready;

    /**
     * Both values are fixed here and cannot change afterwards.
     */
    public PaymentRequest(String verifyUrl, boolean ready) {
        this.verifyUrl = verifyUrl;
        this.ready = ready;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }

    public boolean isReady() {
        return ready;
    }
}

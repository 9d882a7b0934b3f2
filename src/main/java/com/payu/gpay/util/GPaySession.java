/*
 * Holds, as a one-constant enum, process-wide state shared across the SDK: service URLs, merchant
 * payment type, current payment type, result callback and an optional custom progress view.
 * loadServiceUrls writes the URLs, while PaymentHandler, PaymentJsBridge and showProgress read the
 * callback and the dialog view. Values are plain mutable fields with no synchronization and last
 * until they are overwritten.
 */
package com.payu.gpay.util;

import android.view.View;

import com.payu.gpay.PaymentType;
import com.payu.gpay.callbacks.PayUGPayCallback;

public enum GPaySession {
    SINGLETON;

    /**
     * webServiceUrl starts as "" through the initializer below, while postUrl stays null until
     * loadServiceUrls sets it.
     */
    private String webServiceUrl, postUrl;
    private MerchantPaymentType paymentTypeForMerchant;
    /**
     * Every result path in the handlers checks this for null before calling it.
     */
    private PayUGPayCallback payUGPayCallback;
    private PaymentType currentPaymentType;
    /**
     * When null, showProgress applies the dialog's default settings instead.
     */
    private View payUCustomDialogView;

    {
        webServiceUrl = "";
    }

    public MerchantPaymentType getPaymentTypeForMerchant() {
        return paymentTypeForMerchant;
    }

    public void setPaymentTypeForMerchant(MerchantPaymentType paymentTypeForMerchant) {
        this.paymentTypeForMerchant = paymentTypeForMerchant;
    }

    public PaymentType getCurrentPaymentType() {
        return currentPaymentType;
    }

    public void setCurrentPaymentType(PaymentType currentPaymentType) {
        this.currentPaymentType = currentPaymentType;
    }

    public String getWebServiceUrl() {
        return webServiceUrl;
    }

    public void setWebServiceUrl(String webServiceUrl) {
        this.webServiceUrl = webServiceUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public PayUGPayCallback getPayUGPayCallback() {
        return payUGPayCallback;
    }

    public void setPayUGPayCallback(PayUGPayCallback payUGPayCallback) {
        this.payUGPayCallback = payUGPayCallback;
    }

    public View getPayUCustomDialogView() {
        return payUCustomDialogView;
    }

    public void setPayUCustomDialogView(View payUCustomDialogView) {
        this.payUCustomDialogView = payUCustomDialogView;
    }
}

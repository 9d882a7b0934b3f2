/*
 * Gson target for the reply that carries the terms, disclaimer, payment policy and privacy policy
 * texts, each null when absent, under the same keys as the gateway configuration entries.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentConditionResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TermsCondition")
    @Expose
    public String termsCondition;
    @SerializedName("Disclaimer")
    @Expose
    public String disclaimer;
    @SerializedName("PaymentPolicy")
    @Expose
    public String paymentPolicy;
    @SerializedName("PrivacyPolicy")
    @Expose
    public String privacyPolicy;

}

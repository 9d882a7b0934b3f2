/*
 * Gson target for a payment-check reply: a numeric StatusCode, 0 when absent, and a
 * ValidateMessage string.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePreviousPaymentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
}

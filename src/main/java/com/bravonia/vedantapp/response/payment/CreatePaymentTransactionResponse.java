/*
 * Gson target for the payment-transaction reply, with the same shape as the fee-receipt reply:
 * status, message, id, and request and result text.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentTransactionResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("ResultString")
    @Expose
    public String ResultString;

}

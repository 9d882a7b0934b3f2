/*
 * Gson target whose OrderId is kept as a String rather than a number and is null when the reply
 * omits it.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayOrderResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("OrderId")
    @Expose
    public String OrderId;

}

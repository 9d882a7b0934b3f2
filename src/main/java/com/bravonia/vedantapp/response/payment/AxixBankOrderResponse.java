/*
 * Gson target for an order reply whose Url field holds the address the server returns; it is null
 * when the reply omits the key.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AxixBankOrderResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Url")
    @Expose
    public String Url;

}

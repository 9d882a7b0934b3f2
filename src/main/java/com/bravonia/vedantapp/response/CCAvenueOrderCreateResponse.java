/*
 * Gson target for an order-create reply that reads an access code, request and response strings, a
 * message and a StatusCode as-is from the JSON keys named in @SerializedName.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCAvenueOrderCreateResponse {

    @SerializedName("Access_Code")
    @Expose
    public String Access_Code;
    @SerializedName("EncRequest")
    @Expose
    public String EncRequest;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("ResponseString")
    @Expose
    public String ResponseString;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}

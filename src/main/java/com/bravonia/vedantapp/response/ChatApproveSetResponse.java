/*
 * Gson maps the JSON keys Message and StatusCode here; statusCode stays 0 when StatusCode is
 * missing.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatApproveSetResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}

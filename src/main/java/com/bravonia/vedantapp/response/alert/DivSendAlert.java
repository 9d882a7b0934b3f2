/*
 * Gson decodes a reply with Message and StatusCode into these fields; absent keys leave null or 0.
 */
package com.bravonia.vedantapp.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivSendAlert {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}

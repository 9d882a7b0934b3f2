/*
 * Gson target for a visitor-log delete reply, carrying only the StatusCode and Message keys.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorLogDeleteResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}

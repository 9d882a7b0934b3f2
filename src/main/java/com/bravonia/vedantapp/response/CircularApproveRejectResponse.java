/*
 * Gson maps the Message and StatusCode keys of a circular approve or reject reply; statusCode
 * defaults to 0.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularApproveRejectResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}

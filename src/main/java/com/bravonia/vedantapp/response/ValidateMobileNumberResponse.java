/*
 * Gson target for a mobile-number check reply: @SerializedName maps the StatusCode, Message,
 * UserId and OTP keys onto these public fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateMobileNumberResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("UserId")
    @Expose
    public String UserId;
    @SerializedName("OTP")
    @Expose
    public String OTP;
}

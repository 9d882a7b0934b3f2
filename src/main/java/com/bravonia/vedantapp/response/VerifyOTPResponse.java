/*
 * Gson target for an OTP verification reply, mapping the StatusCode, Message, Password and
 * Username JSON keys onto public fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTPResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Password")
    @Expose
    public String Password;
    @SerializedName("Username")
    @Expose
    public String Username;
}

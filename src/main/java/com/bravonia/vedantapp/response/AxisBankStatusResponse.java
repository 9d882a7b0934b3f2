/*
 * Carries a Response string and a numeric StatusCode read by Gson; StatusCode is a primitive long,
 * so it is 0 when the key is absent.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AxisBankStatusResponse {

    @SerializedName("Response")
    @Expose
    public String Response;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
}

/*
 * Gson target for a status code plus an HTML string, kept as raw unparsed markup.
 */
package com.bravonia.vedantapp.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeeReceiptAmountResponse {

    @SerializedName("HTMLString")
    @Expose
    public String hTMLString;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}

/*
 * Gson model for a fee receipt reply whose payload is a single string under
 * "HTMLFeeReceiptDetailsList".
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeReceiptDetailPDFResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("HTMLFeeReceiptDetailsList")
    @Expose
    public String HTMLFeeReceiptDetailsList;
}

/*
 * Carries the one string Gson reads from the JSON key Result.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDeskCheckSumResponse {

    @SerializedName("Result")
    @Expose
    public String Result;
}

/*
 * Carries three yearly attendance figures (average absent, present count and total count), each
 * kept as the String the JSON supplied.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentYearlyCountResponse {


    @SerializedName("AverageAbsent")
    @Expose
    public String AverageAbsent;

    @SerializedName("PresentCount")
    @Expose
    public String PresentCount;

    @SerializedName("TotalCount")
    @Expose
    public String TotalCount;

}

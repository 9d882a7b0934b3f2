/*
 * One division entry decoded by Gson: a display name plus a numeric DivisionId, 0 when absent.
 */
package com.bravonia.vedantapp.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivListResponse {

    @SerializedName("ClassDivisionName")
    @Expose
    public String classDivisionName;
    @SerializedName("DivisionId")
    @Expose
    public long divisionId;
}

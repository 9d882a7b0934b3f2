/*
 * Gson target for the VTS vendor reply: a numeric status code and a list of vendor names. The list
 * stays null when the JSON lacks the VTSVendorList key.
 */
package com.bravonia.vedantapp.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVtsVenderResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("VTSVendorList")
    @Expose
    public List<VTSVendorList> vTSVendorList = null;

    public static class VTSVendorList {
        @SerializedName("VTSVendorName")
        @Expose
        public String vTSVendorName;
    }
}

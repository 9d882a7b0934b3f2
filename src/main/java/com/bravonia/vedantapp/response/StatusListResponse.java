/*
 * Gson target for a list of Id and Title pairs with a status code; the list is null when its key
 * is missing, and Id stays a String.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusList")
    @Expose
    public List<StatusList> statusLists = null;

    public static class StatusList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}

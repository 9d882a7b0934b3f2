/*
 * Receives the JSON reply listing who viewed a circular. Each entry gives a name, a code and the
 * view time as a string.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CircularStatusResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("CircularViewList")
    public List<CircularViewList> circularViewList = null;

    public class CircularViewList {
        @Expose
        @SerializedName("Name")
        public String Name;
        @Expose
        @SerializedName("ViewByDateTime")
        public String ViewByDateTime;
        @Expose
        @SerializedName("Code")
        public String Code;
    }
}

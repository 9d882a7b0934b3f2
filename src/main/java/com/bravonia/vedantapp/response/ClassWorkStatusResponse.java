/*
 * Receives the JSON reply listing who viewed a piece of classwork. Each entry holds a name, a code
 * and the view time as text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassWorkStatusResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("ClassworkViewList")
    public List<ClassworkViewList> ClassworkViewList = null;

    public class ClassworkViewList {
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

/*
 * Gson model for the list of exam types, each an id and a title held as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamTypeResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("ExamTypeList")
    @Expose
    public ArrayList<ExamTypeList> examTypeLists = null;

    public class ExamTypeList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}

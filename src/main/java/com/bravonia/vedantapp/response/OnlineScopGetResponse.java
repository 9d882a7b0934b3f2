/*
 * Gson shape of a reply holding a message, an int status code, a DivisionId and a list of scope
 * entries. Each entry names a source by type, type id, id and display text, along with code, roll
 * number and organisation fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineScopGetResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;

    @SerializedName("DivisionId")
    @Expose
    public String DivisionId;

    /**
     * Null, not empty, when the key is missing, so code that iterates it must check for null
     * first.
     */
    @SerializedName("OnlineLearningLectureScopeGet")
    @Expose
    public List<OnlineLearningLectureScopeGet> onlineLearningLectureScopeGets = null;

    /**
     * Static, so Gson can instantiate it on its own.
     */
    public static class OnlineLearningLectureScopeGet {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;
        @SerializedName("SourceType")
        @Expose
        public String SourceType;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("Source")
        @Expose
        public String Source;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("ClassDepartment")
        @Expose
        public String ClassDepartment;
        @SerializedName("SourceTypeId")
        @Expose
        public String SourceTypeId;

    }

}

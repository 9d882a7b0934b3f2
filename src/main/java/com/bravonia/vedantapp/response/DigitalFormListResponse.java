/*
 * Gson holder for a reply listing digital forms, each with code, title, id, submitted and
 * not-submitted values kept as text, and creation details, next to a status code and a message.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigitalFormListResponse {

    @SerializedName("StudentDigitalFormList")
    @Expose
    public List<StudentDigitalFormList> studentDigitalFormLists = null;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class StudentDigitalFormList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("DigitalFormId")
        @Expose
        public String DigitalFormId;
        @SerializedName("NotSubmitted")
        @Expose
        public String NotSubmitted;
        @SerializedName("Submitted")
        @Expose
        public String Submitted;
        @SerializedName("CreatedDate")
        @Expose
        public String CreatedDate;
        @SerializedName("CreatedBy")
        @Expose
        public String CreatedBy;

    }
}

/*
 * Gson holder for a reply listing students against a digital form: name, code, class division,
 * submission flag and date, and academic id, plus a status code and a message.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigitalFormStudentListResponse {

    @SerializedName("DigitalFormStudentList")
    @Expose
    public List<DigitalFormStudentList> digitalFormStudentLists = null;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class DigitalFormStudentList {

        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("IsSubmitted")
        @Expose
        public boolean IsSubmitted;
        @SerializedName("SubmittedDate")
        @Expose
        public String SubmittedDate;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

    }
}

/*
 * Gson decodes a visitor-log list reply into this class: a status code and message, plus a list
 * whose elements are the nested VisitorLogGetList records. @SerializedName ties each field to its
 * JSON key, so renaming a Java field is harmless, while changing an annotation value breaks
 * decoding. Every record field is a String, including NoOfVisitor, VisitDate, InTime and OutTime,
 * so these arrive as text exactly as sent.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorGetListResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no VisitorLogGetList key or the key is JSON null, so readers
     * must check before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("VisitorLogGetList")
    @Expose
    public List<VisitorLogGetList> visitorLogGetLists = null;

    /**
     * Static nested, so Gson can build it without an outer VisitorGetListResponse instance. There
     * is one element per entry in the VisitorLogGetList array.
     */
    public static class VisitorLogGetList {

        @SerializedName("VisitorId")
        @Expose
        public String VisitorId;
        @SerializedName("VisitorName")
        @Expose
        public String VisitorName;
        @SerializedName("VisitorPhoto")
        @Expose
        public String VisitorPhoto;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("WhomToMeetId")
        @Expose
        public String WhomToMeetId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("VisitorType")
        @Expose
        public String VisitorType;
        @SerializedName("VisitDate")
        @Expose
        public String VisitDate;
        @SerializedName("InTime")
        @Expose
        public String InTime;
        @SerializedName("OutTime")
        @Expose
        public String OutTime;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("NoOfVisitor")
        @Expose
        public String NoOfVisitor;
        @SerializedName("VisitorContactNumber")
        @Expose
        public String VisitorContactNumber;
        @SerializedName("WhomToMeetName")
        @Expose
        public String WhomToMeetName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("PurposeOfVisit")
        @Expose
        public String PurposeOfVisit;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("InOutStatus")
        @Expose
        public String InOutStatus;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("StatusId")
        @Expose
        public String StatusId;
        @SerializedName("Status")
        @Expose
        public String Status;
    }
}

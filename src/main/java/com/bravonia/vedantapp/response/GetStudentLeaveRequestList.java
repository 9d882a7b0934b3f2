/*
 * Holds the parsed result of a student leave-request query: a status, a message and a list of
 * leave entries. Each entry has start and end dates and a reason, all as raw text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStudentLeaveRequestList {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StudentLeaveRequestList")
    @Expose
    public List<StudentLeaveRequestList> studentLeaveRequestList = null;



    public class StudentLeaveRequestList {
        /**
         * The dates are stored as unparsed strings in whatever format the server sends, so any
         * date arithmetic needs explicit parsing first.
         */
        @SerializedName("LeaveFromDate")
        @Expose
        public String LeaveFromDate;
        @SerializedName("LeaveToDate")
        @Expose
        public String LeaveToDate;
        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;



    }

}

/*
 * Gson target for a per-subject attendance list, where each row gives the subject, teacher,
 * status, an attendance count and start and end dates, all as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAttendanceListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("StudentAttendanceList")
    @Expose
    public List<StudentAttendanceList> studentAttendanceLists = null;

    public static class StudentAttendanceList {
        @SerializedName("AttendCount")
        @Expose
        public String AttendCount;
        /**
         * The dates are kept as raw text; parse them in the server's format before sorting, since
         * string order may differ from date order.
         */
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
    }
}

/*
 * Describes monthly subject-wise attendance as a list of months. Each month names itself and
 * lists, per subject, how many sessions were attended out of the total. Both nested classes are
 * static, so they need no enclosing instance.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSubjectwiseAttendanceResponse {

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("MonthList")
    @Expose
    public List<MonthList> monthLists = null;

    public static class MonthList {

        @SerializedName("MonthName")
        @Expose
        public String MonthName;

        @SerializedName("SubjectWiseStudentAttendanceList")
        @Expose
        public List<SubjectWiseStudentAttendanceList> subjectWiseStudentAttendanceLists = null;

        public static class SubjectWiseStudentAttendanceList {

            @SerializedName("Attended")
            @Expose
            public String Attended;

            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;

            @SerializedName("Total")
            @Expose
            public String Total;


        }
    }
}

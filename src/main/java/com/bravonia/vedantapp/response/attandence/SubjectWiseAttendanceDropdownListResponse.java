/*
 * Decodes one reply holding five separate lists of id and title pairs plus a status code; any list
 * whose key is absent stays null. Class, division and subject entries use their own key names,
 * while attendance group and period entries share Id and Title, so each list has its own nested
 * type.
 */
package com.bravonia.vedantapp.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseAttendanceDropdownListResponse {

    @SerializedName("AttendanceGroupList")
    @Expose
    public List<AttendanceGroupList> attendanceGroupList = null;
    @SerializedName("ClassList")
    @Expose
    public List<ClassList> classList = null;
    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> divisionList = null;
    @SerializedName("PeriodNoList")
    @Expose
    public List<PeriodNoList> periodNoList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> subjectList = null;

    public static class AttendanceGroupList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }

    /**
     * A ClassId that is not a whole number makes Gson fail the whole decode instead of leaving 0;
     * a missing one stays 0.
     */
    public static class ClassList {
        @SerializedName("ClassId")
        @Expose
        public long classId;
        @SerializedName("ClassTitle")
        @Expose
        public String classTitle;
    }

    public static class DivisionList {
        @SerializedName("DivisionId")
        @Expose
        public long divisionId;
        @SerializedName("DivisionTitle")
        @Expose
        public String divisionTitle;
    }

    /**
     * Uses the same Id and Title keys as AttendanceGroupList but is kept as its own type.
     */
    public static class PeriodNoList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }

    public static class SubjectList {
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
    }
}

/*
 * V2 form of the student dashboard reply: a status code and three lists keyed with a V2 suffix,
 * covering classes without attendance, student detail rows and org-group-wise counts. The Java
 * field names drop the suffix, but only the SerializedName keys decide the mapping. Each list is
 * null when its key is absent, and SectionModelStudentEISSecond wraps the org-group-wise rows.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAttendaceDashboardResponseNew {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOutV2")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOutV2> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts = null;
    @SerializedName("TakeStudentAttendaceDashboardNestedLessThanDtlOutV2")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedLessThanDtlOutV2> takeStudentAttendaceDashboardNestedLessThanDtlOuts = null;
    @SerializedName("TakeStudentAttendaceDashboardOrgGroupWiseV2")
    @Expose
    public List<TakeStudentAttendaceDashboardOrgGroupWiseV2> takeStudentAttendaceDashboardOrgGroupWises = null;

    public static class TakeStudentAttendaceDashboardNestedLessThanDtlOutV2 {
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("Title")
        @Expose
        public String Title;
    }

    /**
     * AbsentCount, HundredPer, LeaveRequest and LessThen70 are counts held as strings, so parse
     * them before comparing numerically.
     */
    public static class TakeStudentAttendaceDashboardOrgGroupWiseV2 {
        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;
        @SerializedName("HundredPer")
        @Expose
        public String HundredPer;
        @SerializedName("LeaveRequest")
        @Expose
        public String LeaveRequest;
        @SerializedName("LessThen70")
        @Expose
        public String LessThen70;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
    }

    /**
     * Only SourceId is mapped, so any other keys in these JSON objects are discarded during
     * parsing.
     */
    public static class TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOutV2 {
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
    }
}

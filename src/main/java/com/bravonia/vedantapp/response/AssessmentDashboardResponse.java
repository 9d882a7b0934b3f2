/*
 * Maps an assessment dashboard reply from JSON with Gson. The top level carries two lists: flat
 * per-student rows under AssessmentList, and per-teacher groups under TeacherWiseSubjectList1.
 * Each teacher group nests its own per-class-division subject rows. Every leaf value, including
 * the score band fields such as Below_40 and R91_100, is a String exactly as sent, so any numeric
 * use needs parsing first.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentDashboardResponse {

    /**
     * Stays null, not empty, when the reply has no AssessmentList key, so callers must check for
     * null before iterating.
     */
    @SerializedName("AssessmentList")
    @Expose
    public List<AssessmentList> assessmentLists = null;
    @SerializedName("TeacherWiseSubjectList1")
    @Expose
    public List<TeacherWiseSubjectList1> teacherWiseSubjectList1s = null;

    /**
     * One row of AssessmentList, identifying a student, class, division, subject and employee,
     * plus the band fields.
     */
    public static class AssessmentList {
        @SerializedName("Below_40")
        @Expose
        public String Below_40;
        @SerializedName("ClassDivisionName")
        @Expose
        public String ClassDivisionName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("R61_70")
        @Expose
        public String R61_70;
        @SerializedName("R71_80")
        @Expose
        public String R71_80;
        @SerializedName("R81_90")
        @Expose
        public String R81_90;
        @SerializedName("R91_100")
        @Expose
        public String R91_100;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
    }

    /**
     * Groups rows by teacher: EmployeeId and EmployeeName sit beside the nested list read from the
     * TeacherwiseSubjectdetailsList key.
     */
    public static class TeacherWiseSubjectList1 {
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        /**
         * The Java field name differs from the JSON key, so the annotation alone decides the
         * mapping; changing its string breaks deserialization of this list.
         */
        @SerializedName("TeacherwiseSubjectdetailsList")
        @Expose
        public List<TeacherwiseSubjectdetailsList> teacherWiseSubjectLists = null;

        /**
         * Per-teacher row with no student or class-name fields, keyed only by division and subject
         * ids.
         */
        public static class TeacherwiseSubjectdetailsList {
            @SerializedName("Below_40")
            @Expose
            public String Below_40;
            @SerializedName("ClassDivisionName")
            @Expose
            public String ClassDivisionName;
            @SerializedName("DivisionId")
            @Expose
            public String DivisionId;
            @SerializedName("R61_70")
            @Expose
            public String R61_70;
            @SerializedName("R71_80")
            @Expose
            public String R71_80;
            @SerializedName("R81_90")
            @Expose
            public String R81_90;
            @SerializedName("R91_100")
            @Expose
            public String R91_100;
            @SerializedName("SubjectId")
            @Expose
            public String SubjectId;
            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;
        }
    }
}

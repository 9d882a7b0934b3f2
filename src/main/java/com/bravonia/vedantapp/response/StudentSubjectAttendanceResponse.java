/*
 * Holds the Gson mapping for a subject attendance reply: a message, a numeric status code and a
 * list of rows, one per student and subject. Each row carries its ids, counts and percentages as
 * Strings, so callers must parse any figure before doing arithmetic on it.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSubjectAttendanceResponse {


    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StudentSubjectAttendanceList")
    @Expose
    public List<StudentSubjectAttendanceList> studentSubjectAttendanceLists = null;

    /**
     * Declared without static, so an instance can only exist tied to an outer response object.
     */
    public  class StudentSubjectAttendanceList {

        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;

        @SerializedName("AbsentPercentage")
        @Expose
        public String AbsentPercentage;

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        /**
         * The gender totals and the overall Total are kept apart from the present and absent
         * counts, and nothing here checks that they add up.
         */
        @SerializedName("FemaleTotal")
        @Expose
        public String FemaleTotal;

        @SerializedName("MaleTotal")
        @Expose
        public String MaleTotal;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;

        @SerializedName("PresentCount")
        @Expose
        public String PresentCount;

        @SerializedName("PresentPercentage")
        @Expose
        public String PresentPercentage;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("Total")
        @Expose
        public String Total;

    }
}

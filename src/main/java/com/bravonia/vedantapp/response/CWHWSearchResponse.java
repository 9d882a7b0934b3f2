/*
 * Gson target for five independent id-and-title lists: organizations, classes, divisions, subjects
 * and teachers. Unlike the other replies it has no StatusCode field, so such a key in the JSON is
 * ignored.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CWHWSearchResponse {

    @SerializedName("OrganizationList")
    @Expose
    public List<OrganizationList> OrganizationList = null;
    /**
     * Each list stays null when its key is missing, independently of the others.
     */
    @SerializedName("ClassList")
    @Expose
    public List<ClassList> classLists = null;
    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> divisionLists = null;
    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> subjectLists = null;
    @SerializedName("TeacherList")
    @Expose
    public List<TeacherList> teacherLists = null;

    public static class ClassList {
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassTitle")
        @Expose
        public String ClassTitle;
    }

    public static class DivisionList {
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("DivisionTitle")
        @Expose
        public String DivisionTitle;
    }

    public static class OrganizationList {
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationTitle")
        @Expose
        public String OrganizationTitle;
    }

    public static class SubjectList {
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
    }

    /**
     * Teachers are keyed by EmployeeId, not by a teacher-specific id.
     */
    public static class TeacherList {
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeTitle")
        @Expose
        public String EmployeeTitle;
    }
}

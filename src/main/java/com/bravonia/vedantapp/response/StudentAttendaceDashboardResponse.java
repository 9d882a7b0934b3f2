/*
 * Gson target for the student attendance dashboard reply, which carries three independent lists:
 * classes where attendance was not taken, per-class present details, and org-group-wise totals.
 * Each list field is null when its key is missing, so one list can be filled while the others are
 * not. SectionModelForStudent and SectionModelStudentEIS wrap the present-detail rows and the
 * org-group-wise rows under section labels.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAttendaceDashboardResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts = null;
    @SerializedName("TakeStudentAttendaceDashboardNestedPresentDtl")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls = null;
    @SerializedName("TakeStudentAttendaceDashboardOrgGroupWise")
    @Expose
    public List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises = null;

    /**
     * Describes one class without taken attendance, with its teacher's contact number and the
     * student count as text.
     */
    public static class TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut {
        @SerializedName("ClassCode")
        @Expose
        public String ClassCode;
        @SerializedName("ClassTeacher")
        @Expose
        public String ClassTeacher;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
    }

    /**
     * Male, Female and TotalStudent are counts held as strings. To check that Male plus Female
     * equals TotalStudent, parse each one first, since "12" + "15" concatenates to "1215".
     */
    public static class TakeStudentAttendaceDashboardNestedPresentDtl {
        @SerializedName("ClassCode")
        @Expose
        public String ClassCode;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("TotalStudent")
        @Expose
        public String TotalStudent;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
    }

    /**
     * Org-group summary row; PresentStudent, AbsentStudent, AttnNotTakenClass and Total are
     * strings and must be parsed before arithmetic.
     */
    public static class TakeStudentAttendaceDashboardOrgGroupWise {
        @SerializedName("AbsentStudent")
        @Expose
        public String AbsentStudent;
        @SerializedName("AttnNotTakenClass")
        @Expose
        public String AttnNotTakenClass;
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
        @SerializedName("PresentStudent")
        @Expose
        public String PresentStudent;
        @SerializedName("Total")
        @Expose
        public String Total;
    }
}

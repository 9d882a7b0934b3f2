/*
 * Describes a JSON reply that Gson turns into objects: a message, a numeric status code and a list
 * of rows that each combine employee, class, division and subject fields with values for class
 * work, homework and attendance, at that level and at organization and group level. Each
 * @SerializedName gives the exact JSON key, so a Java field may be renamed while its key must
 * match the server's text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardTaskResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Read as a long; a missing key leaves 0, and a value Gson cannot read as a number makes
     * parsing fail.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply has no StudentTaskListV2 key, so readers must null-check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("StudentTaskListV2")
    @Expose
    public ArrayList<StudentTaskListV2> studentTaskLists = null;

    /**
     * One element of studentTaskLists; every field is a String, so values such as TotalAttendance
     * must be parsed by the reader and are null when their key is missing.
     */
    public class StudentTaskListV2 {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;
        @SerializedName("EmployeeContact")
        @Expose
        public String employeeContact;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("ClassWorkAssigned")
        @Expose
        public String ClassWorkAssigned;
        @SerializedName("ClassWorkNotAssigned")
        @Expose
        public String ClassWorkNotAssigned;
        @SerializedName("ClassWorkNotApplicable")
        @Expose
        public String ClassWorkNotApplicable;
        @SerializedName("HomeWorkAssigned")
        @Expose
        public String HomeWorkAssigned;
        @SerializedName("HomeWorkNotAssigned")
        @Expose
        public String HomeWorkNotAssigned;
        @SerializedName("HomeWorkNotApplicable")
        @Expose
        public String HomeWorkNotApplicable;
        @SerializedName("TotalAttendance")
        @Expose
        public String TotalAttendance;
        /**
         * The key must stay exactly as written here, or this field is left null.
         */
        @SerializedName("ComplatedAttendance")
        @Expose
        public String ComplatedAttendance;
        @SerializedName("PendingAttendance")
        @Expose
        public String PendingAttendance;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;

        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroup")
        @Expose
        public String orgGroup;
        @SerializedName("OrgId")
        @Expose
        public String orgId;
        @SerializedName("Organization")
        @Expose
        public String organization;
        @SerializedName("OrgGroupClassWorkAssigned")
        @Expose
        public String orgGroupClassWorkAssigned;
        @SerializedName("OrgClassWorkAssigned")
        @Expose
        public String orgClassWorkAssigned;
        @SerializedName("OrgGroupClassWorkNotAssigned")
        @Expose
        public String orgGroupClassWorkNotAssigned;
        @SerializedName("OrgClassWorkNotAssigned")
        @Expose
        public String orgClassWorkNotAssigned;
        @SerializedName("OrgGroupClassWorkNotApplicable")
        @Expose
        public String orgGroupClassWorkNotApplicable;
        @SerializedName("OrgClassWorkNotApplicable")
        @Expose
        public String orgClassWorkNotApplicable;
        @SerializedName("OrgGroupHomeWorkAssigned")
        @Expose
        public String orgGroupHomeWorkAssigned;
        @SerializedName("OrgHomeWorkAssigned")
        @Expose
        public String orgHomeWorkAssigned;
        @SerializedName("OrgGroupHomeWorkNotAssigned")
        @Expose
        public String orgGroupHomeWorkNotAssigned;
        @SerializedName("OrgHomeWorkNotAssigned")
        @Expose
        public String orgHomeWorkNotAssigned;
        @SerializedName("OrgGroupHomeWorkNotApplicable")
        @Expose
        public String orgGroupHomeWorkNotApplicable;
        @SerializedName("OrgHomeWorkNotApplicable")
        @Expose
        public String orgHomeWorkNotApplicable;
        /**
         * Group-level attendance is a single string, while organization level is split into total
         * and present counts below.
         */
        @SerializedName("OrgGroupAttendance")
        @Expose
        public String orgGroupAttendance;
        @SerializedName("OrgTotalAttnCount")
        @Expose
        public String orgTotalAttnCount;
        @SerializedName("OrgPresentAttnCount")
        @Expose
        public String orgPresentAttnCount;
        @SerializedName("OrgGroupClassWork")
        @Expose
        public String orgGroupClassWork;
        @SerializedName("OrgGroupHomeWork")
        @Expose
        public String orgGroupHomeWork;
    }
}

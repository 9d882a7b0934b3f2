/*
 * Gson model for an employee summary reply: a status code, a message and a list of
 * per-organization or per-group rows. Every count in a row (Total, Active, Teaching, NonTeaching,
 * Male, Female) arrives as a string and must be parsed before any arithmetic.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeeSummaryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeeSummaryList")
    @Expose
    public ArrayList<EmployeeSummaryList> employeeSummaryListArrayList = null;

    /**
     * One row of counts, labelled by organization, department, group and employee type; it is a
     * non-static inner class, so each instance belongs to an outer response object.
     */
    public class EmployeeSummaryList {
        @SerializedName("OrganizationDepartment")
        @Expose
        public String OrganizationDepartment;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        /**
         * Holds text rather than a number, so a value such as "12" needs Integer.parseInt, which
         * throws on an empty or non-numeric string.
         */
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("Active")
        @Expose
        public String Active;
        @SerializedName("Teaching")
        @Expose
        public String Teaching;
        @SerializedName("NonTeaching")
        @Expose
        public String NonTeaching;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("EmployeeType")
        @Expose
        public String EmployeeType;
    }
}

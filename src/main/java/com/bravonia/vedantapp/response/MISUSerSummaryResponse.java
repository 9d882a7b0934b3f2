/*
 * Gson model for a user summary response: a list of rows grouped by organization, sub-group, class
 * division or role, plus a message and a status code.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MISUSerSummaryResponse {
    @SerializedName("MISUserSummaryList")
    @Expose
    public List<MISUserSummaryList> misUserSummaryLists = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    /**
     * One summary row; the tallies Count, Registered, NotRegistered, Student, Employee and Users
     * are all strings and must be parsed before they are compared or summed.
     */
    public class MISUserSummaryList {

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("Count")
        @Expose
        public String Count;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("Employee")
        @Expose
        public String Employee;
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("NotRegistered")
        @Expose
        public String NotRegistered;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgSubGroupId")
        @Expose
        public String OrgSubGroupId;
        @SerializedName("OrgSubGroupName")
        @Expose
        public String OrgSubGroupName;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        /**
         * Registered and NotRegistered are separate keys, so the code does not derive either one
         * from Count.
         */
        @SerializedName("Registered")
        @Expose
        public String Registered;
        @SerializedName("Role")
        @Expose
        public String Role;
        @SerializedName("RoleId")
        @Expose
        public String RoleId;
        @SerializedName("Student")
        @Expose
        public String Student;
        @SerializedName("Users")
        @Expose
        public String Users;
    }
}

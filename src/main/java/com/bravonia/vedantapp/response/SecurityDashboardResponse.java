/*
 * Gson target for a security dashboard reply: a status code plus a list of rows, each tying a
 * person or source to a class, department, org group and role, along with user counts. Every row
 * value, ids and counts included, arrives as a String.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityDashboardResponse {

    /**
     * This is a primitive long, so it reads 0 when the JSON has no StatusCode key.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Stays null when the reply has no SecurityDashboardGetList key, so check it before iterating.
     */
    @SerializedName("SecurityDashboardGetList")
    @Expose
    public List<SecurityDashboardGetList> securityDashboardGetList = null;

    public static class SecurityDashboardGetList {
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("Contact")
        @Expose
        public String Contact;
        /**
         * The Java field may be renamed, but the SerializedName text must match the JSON key
         * exactly as it is spelled, or the value is dropped.
         */
        @SerializedName("DepatmentId")
        @Expose
        public String DepatmentId;
        @SerializedName("DepatmentName")
        @Expose
        public String DepatmentName;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        /**
         * RegisteredUsers, UnRegisteredUsers and UserCount are strings and need parsing before
         * arithmetic; Integer.parseInt throws on empty or non-numeric text.
         */
        @SerializedName("RegisteredUsers")
        @Expose
        public String RegisteredUsers;
        @SerializedName("RoleId")
        @Expose
        public String RoleId;
        @SerializedName("RoleName")
        @Expose
        public String RoleName;
        @SerializedName("SourceType")
        @Expose
        public String SourceType;
        @SerializedName("SourceTypeId")
        @Expose
        public String SourceTypeId;
        @SerializedName("UnRegisteredUsers")
        @Expose
        public String UnRegisteredUsers;
        @SerializedName("UserCount")
        @Expose
        public String UserCount;
    }
}

/*
 * Maps a student summary reply: a message, a status code and rows that break student numbers down
 * by organisation, group, department, house, religion and caste category. Male, female and total
 * counts are all kept as Strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentSummaryListResponse {
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StudentSummaryList")
    @Expose
    public ArrayList<StudentSummaryList> studentSummaryListArrayList= null;


    /**
     * Non-static inner class, so every row keeps an implicit reference to its enclosing response.
     */
    public class StudentSummaryList {

        @SerializedName("Active")
        @Expose
        public String Active;

        @SerializedName("CastCategory")
        @Expose
        public String CastCategory;

        /**
         * The field is named Class to match the JSON key, which is legal because only the
         * lowercase word class is reserved.
         */
        @SerializedName("Class")
        @Expose
        public String Class;

        @SerializedName("Department")
        @Expose
        public String Department;

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("Female")
        @Expose
        public String Female;

        @SerializedName("House")
        @Expose
        public String House;

        @SerializedName("Male")
        @Expose
        public String Male;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("Organization")
        @Expose
        public String Organization;

        @SerializedName("Religion")
        @Expose
        public String Religion;

        @SerializedName("Total")
        @Expose
        public String Total;
    }
}

/*
 * Gson model for a response that carries a list of employee summary rows together with a message
 * and a numeric status code. The top-level fields and each row field are bound to JSON keys
 * through SerializedName.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MISEmployeeSummaryListResponse {

    @SerializedName("EmployeeSummaryList")
    @Expose
    public ArrayList<EmployeeSummaryList> employeeSummaryListArrayList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * One summary row; the counts Active, Male, Female, Teaching, NonTeaching and Total are
     * strings, so they must be parsed before any arithmetic.
     */
    public class EmployeeSummaryList {

        @SerializedName("Active")
        @Expose
        public String Active;
        @SerializedName("ContactNumber")
        @Expose
        public String ContactNumber;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("NonTeaching")
        @Expose
        public String NonTeaching;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("OrgSubGroupId")
        @Expose
        public String OrgSubGroupId;
        @SerializedName("OrgSubGroupName")
        @Expose
        public String OrgSubGroupName;
        @SerializedName("Teaching")
        @Expose
        public String Teaching;
        @SerializedName("Total")
        @Expose
        public String Total;

    }
}

/*
 * Gson model for an employee search reply: a status code, a message and a list of matching
 * employees with source ids, department, mobile number, code and name, all held as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeecommonSearchlistResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeeCommonSearchList")
    @Expose
    public ArrayList<EmployeeCommonSearchList> employeeCommonSearchLists = null;

    /**
     * Declared static, unlike the nested row types in the sibling responses, so it can be created
     * without an outer response instance.
     */
    public static class EmployeeCommonSearchList {
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public String SourceTypeId;
        @SerializedName("Department")
        @Expose
        public String Department;
        @SerializedName("MobileNumber")
        @Expose
        public String MobileNumber;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
    }
}

/*
 * Leave search criteria with eight String fields, set only by Gson or by deserialization because
 * there are no setters or constructor. The getters expose them unchanged. Each field maps to the
 * JSON key named in @SerializedName, and any key missing from the input leaves its field null.
 * Being Serializable, an instance can travel whole inside Java serialization.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveSearchRequest implements java.io.Serializable {

    @SerializedName("BatchId")
    @Expose
    private String BatchId;
    @SerializedName("EmployeeCode")
    @Expose
    private String EmployeeCode;
    @SerializedName("EmployeeName")
    @Expose
    private String EmployeeName;
    @SerializedName("FromDate")
    @Expose
    private String FromDate;
    @SerializedName("LeaveTypeId")
    @Expose
    private String LeaveTypeId;
    @SerializedName("OrgId")
    @Expose
    private String OrgId;
    @SerializedName("ToDate")
    @Expose
    private String ToDate;
    @SerializedName("UserSourceId")
    @Expose
    private String UserSourceId;

    public String getBatchId() {
        return BatchId;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }
}

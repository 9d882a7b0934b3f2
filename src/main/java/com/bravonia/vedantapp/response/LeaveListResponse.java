/*
 * Holds one leave record read from JSON: employee details, leave type and period, date and time
 * range, reason, remark and status. Every field is a private String mapped by @SerializedName.
 * Gson fills the fields by reflection, since there is no constructor taking them. Only
 * LeaveRemark, Status and StatusId have setters, so those three are the only values code can
 * change after parsing. The class is Serializable, so a whole record can be passed along as one
 * object.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields changes it and breaks reading older serialized copies.
 */
public class LeaveListResponse implements java.io.Serializable {

    @SerializedName("ActionByEmployee")
    @Expose
    private String ActionByEmployee;
    @SerializedName("EmployeeCode")
    @Expose
    private String EmployeeCode;
    @SerializedName("EmployeeId")
    @Expose
    private String EmployeeId;
    @SerializedName("EmployeeName")
    @Expose
    private String EmployeeName;
    @SerializedName("FromDate")
    @Expose
    private String FromDate;
    @SerializedName("FromTime")
    @Expose
    private String FromTime;
    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;
    @SerializedName("LeavePeriod")
    @Expose
    private String LeavePeriod;
    @SerializedName("LeavePeriodId")
    @Expose
    private String LeavePeriodId;
    @SerializedName("LeaveReason")
    @Expose
    private String LeaveReason;
    @SerializedName("LeaveRemark")
    @Expose
    private String LeaveRemark;
    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;
    @SerializedName("LeaveTypeId")
    @Expose
    private String LeaveTypeId;
    @SerializedName("NoOfLeave")
    @Expose
    private String NoOfLeave;
    @SerializedName("ReportDate")
    @Expose
    private String ReportDate;
    @SerializedName("Status")
    @Expose
    private String Status;
    /**
     * Dates and times stay as the server's text, so any ordering or date math needs explicit
     * parsing first.
     */
    @SerializedName("ToDate")
    @Expose
    private String ToDate;
    @SerializedName("ToTime")
    @Expose
    private String ToTime;
    @SerializedName("StatusId")
    @Expose
    private String StatusId;

    public String getActionByEmployee() {
        return ActionByEmployee;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getFromTime() {
        return FromTime;
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getLeavePeriod() {
        return LeavePeriod;
    }

    public String getLeavePeriodId() {
        return LeavePeriodId;
    }

    public String getLeaveReason() {
        return LeaveReason;
    }

    public String getLeaveRemark() {
        return LeaveRemark;
    }

    /**
     * Replaces the parsed remark in memory only. Nothing here sends the change anywhere.
     */
    public void setLeaveRemark(String LeaveRemark) {
        this.LeaveRemark = LeaveRemark;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getNoOfLeave() {
        return NoOfLeave;
    }

    public String getReportDate() {
        return ReportDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getToTime() {
        return ToTime;
    }

    /**
     * StatusId can be set but has no getter in this class, so outside code reaches it only through
     * serialization.
     */
    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }
}

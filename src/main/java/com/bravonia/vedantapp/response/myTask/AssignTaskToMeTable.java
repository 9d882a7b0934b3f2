/*
 * Holds one task row for local storage. DBFlow's adapter binds these values into SQLite
 * statements, refills them from cursors and sets IdVal once an insert succeeds. Twelve fields are
 * marked @Expose, so a Gson limited to exposed fields handles only those. orgGroupId and userId
 * are stored but kept out of such JSON. The state flags are strings rather than booleans.
 */
package com.bravonia.vedantapp.response.myTask;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the AssignTaskToMeTable table.
 */
public class AssignTaskToMeTable extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private long assignTaskId;

    @Expose
    private String assignedToCode;

    @Expose
    private String assignedToName;

    @Expose
    private long assignedToSourceId;

    @Expose
    private String assignedToSourceTypeId;

    /**
     * Held as free text and passed through unchanged; no conversion to boolean happens in this
     * class.
     */
    @Expose
    private String closed;

    @Expose
    private String completed;

    @Expose
    private String deleted;

    @Expose
    private String dueDate;

    @Expose
    private long orgId;

    @Expose
    private String remark;

    @Expose
    private String startDate;

    private long orgGroupId;

    private long userId;

    /**
     * Accessors do no checking. The adapter uses the getters when binding and the setters when
     * loading a row, so a null string is stored as SQL NULL and comes back as null.
     */
    public long getAssignTaskId() {
        return assignTaskId;
    }

    public void setAssignTaskId(long assignTaskId) {
        this.assignTaskId = assignTaskId;
    }

    public String getAssignedToCode() {
        return assignedToCode;
    }

    public void setAssignedToCode(String assignedToCode) {
        this.assignedToCode = assignedToCode;
    }

    public String getAssignedToName() {
        return assignedToName;
    }

    public void setAssignedToName(String assignedToName) {
        this.assignedToName = assignedToName;
    }

    public long getAssignedToSourceId() {
        return assignedToSourceId;
    }

    public void setAssignedToSourceId(long assignedToSourceId) {
        this.assignedToSourceId = assignedToSourceId;
    }

    public String getAssignedToSourceTypeId() {
        return assignedToSourceTypeId;
    }

    public void setAssignedToSourceTypeId(String assignedToSourceTypeId) {
        this.assignedToSourceTypeId = assignedToSourceTypeId;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

/*
 * Holds one batch record, with its code, date range, ordering and status strings; Gson fills it
 * from JSON and DBFlow stores it through Batch_List_Response_Table. The active flag and userId are
 * local additions kept alongside the server fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the Batch_List_Response table.
 */
public class Batch_List_Response extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String Id;

    @Expose
    private String Code;

    /**
     * Dates stay strings as received, and the table stores them as TEXT, so ordering by them
     * compares text, not dates.
     */
    @Expose
    private String FromDate;

    @Expose
    private String ToDate;

    /**
     * IsHistory and IsObsolete are strings, not booleans, and are stored and compared as text.
     */
    @Expose
    private String IsHistory;

    @Expose
    private String IsObsolete;

    @Expose
    private String OrderIndex;

    @Expose
    private String OrgGroupBatchId;

    @Expose
    private String Title;

    private boolean active;

    /**
     * Also unexposed, so it stays null after exposed-only parsing unless it is set before saving.
     */
    private String userId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getIsHistory() {
        return IsHistory;
    }

    public void setIsHistory(String isHistory) {
        IsHistory = isHistory;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        IsObsolete = isObsolete;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

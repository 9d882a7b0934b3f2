/*
 * Holds one event-schedule row as a DBFlow model that MyEventList_Table writes and reads, using
 * the getters and setters for the data columns and the package-private IdVal directly for the key.
 * The five @Expose fields are the ones Gson fills when it is set to skip unexposed fields.
 * BatchId, OrgId, UserId, UserSourceId and UserSourceTypeId have no @Expose, so under that setting
 * they must be set by the caller before saving. Dates and the holiday flag are plain strings,
 * stored as TEXT and never parsed.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the MyEventList table.
 */
public class MyEventList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String EventScheduleId;

    @Expose
    private String FromDate;

    @Expose
    private String ToDate;

    @Expose
    private String IsHoliday;

    @Expose
    private String Title;

    private String BatchId;

    private String OrgId;

    private String UserId;

    private String UserSourceId;

    private String UserSourceTypeId;

    /**
     * MyEventList_Table calls these accessors by name in every bind and load method, so renaming
     * one means changing those calls too.
     */
    public String getEventScheduleId() {
        return EventScheduleId;
    }

    public void setEventScheduleId(String eventScheduleId) {
        EventScheduleId = eventScheduleId;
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

    public String getIsHoliday() {
        return IsHoliday;
    }

    public void setIsHoliday(String isHoliday) {
        IsHoliday = isHoliday;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }
}

/*
 * Holds one activity record that Gson parses from JSON through its @Expose fields and that
 * ActivityResponse_Table stores as a row. The table adapter reaches every field through its getter
 * and setter, except IdVal, which it reads and writes directly because the field is
 * package-private. Read and UserId have no @Expose and are kept as local columns next to the
 * parsed ones.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the ActivityResponse table.
 */
public class ActivityResponse extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String ActivityId;

    @Expose
    private String ActivityType;

    /**
     * FromDate and ToDate are kept as raw strings, so comparing dates needs parsing first.
     */
    @Expose
    private String FromDate;

    /**
     * IsGroup is held as text rather than a boolean, so any check must compare strings.
     */
    @Expose
    private String IsGroup;

    @Expose
    private String Remark;

    @Expose
    private String Title;

    @Expose
    private String ToDate;

    /**
     * Stored as an INTEGER column; a new object starts at 0, and a row with a null Read also loads
     * as 0.
     */
    private int Read;

    private String UserId;

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getIsGroup() {
        return IsGroup;
    }

    public void setIsGroup(String isGroup) {
        IsGroup = isGroup;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

/*
 * Holds one calendar event as a DBFlow row. Gson fills the @Expose fields such as dates, title,
 * remark and flag strings, while Month and UserId are set through setters. Every value, including
 * the Is* flags, week-offs and highlight color, is a raw string, so callers compare or parse them
 * themselves.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the Calendar_Response_Table table.
 */
public class Calendar_Response_Table extends BaseModel {

    private String Month;

    private String UserId;

    @Expose
    private String ToDate;

    @Expose
    private String WeekOffs;

    /**
     * HighlightColor is kept as text, and turning it into a color is left to the caller.
     */
    @Expose
    private String HighlightColor;

    @Expose
    private String FromDate;

    /**
     * The Is* flags are strings, not booleans, so a check must compare against the exact text the
     * server sends.
     */
    @Expose
    private String IsEnrollment;

    @Expose
    private String IsHoliday;

    @Expose
    private String IsCommonForAll;

    @Expose
    private String Remark;

    @Expose
    private String Title;

    /**
     * EventScheduleId is plain data, and no field in this class carries a key annotation.
     */
    @Expose
    private String EventScheduleId;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getWeekOffs() {
        return WeekOffs;
    }

    public void setWeekOffs(String weekOffs) {
        WeekOffs = weekOffs;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        HighlightColor = highlightColor;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getIsEnrollment() {
        return IsEnrollment;
    }

    public void setIsEnrollment(String isEnrollment) {
        IsEnrollment = isEnrollment;
    }

    public String getIsHoliday() {
        return IsHoliday;
    }

    public void setIsHoliday(String isHoliday) {
        IsHoliday = isHoliday;
    }

    public String getIsCommonForAll() {
        return IsCommonForAll;
    }

    public void setIsCommonForAll(String isCommonForAll) {
        IsCommonForAll = isCommonForAll;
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

    public String getEventScheduleId() {
        return EventScheduleId;
    }

    public void setEventScheduleId(String eventScheduleId) {
        EventScheduleId = eventScheduleId;
    }
}

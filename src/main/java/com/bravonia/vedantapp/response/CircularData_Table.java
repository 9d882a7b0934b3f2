/*
 * Holds one circular as a database row that can also be filled from JSON, with a getter and setter
 * for each stored value. Gson fills the @Expose fields from a response. CircularData_Table_Table
 * reads and writes these fields directly to move each one to and from the same-named column of the
 * `CircularData_Table` table. That table uses idVal as its auto-increment key, so idVal is not
 * taken from JSON and is set by the adapter.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularData_Table extends BaseModel {

    @Expose
    String CircularId;
    @Expose
    String StartDate;
    @Expose
    int Read;
    @Expose
    String CreatedUserName;
    @Expose
    String HighlightColor;
    int idVal;
    @Expose
    String UserId;
    @Expose
    String Remark;
    @Expose
    String Title;
    /**
     * Held as text rather than a number, so a count is saved and read back as the string it
     * arrived as.
     */
    @Expose
    String AttachmentCount;
    @Expose
    long batchId;

    @Expose
    String CircularType;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getCircularType() {
        return CircularType;
    }

    public void setCircularType(String circularType) {
        CircularType = circularType;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        CreatedUserName = createdUserName;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        HighlightColor = highlightColor;
    }

    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String circularId) {
        CircularId = circularId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }
}

/*
 * Holds one query entry as twelve string fields with getters and setters, and extends DBFlow's
 * BaseModel so it can be stored through QueryListResponse_Table_Table, which reads and writes
 * every field through these accessors and keys rows on QueryId. Eleven fields carry @Expose, so a
 * Gson instance set to honour only exposed fields fills them from JSON keys spelled like the field
 * names and skips Login_UserId.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryListResponse_Table extends BaseModel {
    @Expose
    private String QueryCategoryId;
    @Expose
    private String CreatedDateTime;
    /**
     * Primary key in QueryListResponse_Table_Table: two objects with the same QueryId refer to the
     * same stored row.
     */
    @Expose
    private String QueryId;
    @Expose
    private String StatusMaster;
    @Expose
    private String Remark;
    @Expose
    private String Title;
    @Expose
    private String QueryCategoryMaster;
    @Expose
    private String IsUserView;
    private String Login_UserId;
    @Expose
    private String StatusId;
    @Expose
    private String BatchId;

    @Expose
    private String QueryNumber;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        QueryId = queryId;
    }

    public String getStatusMaster() {
        return StatusMaster;
    }

    public void setStatusMaster(String statusMaster) {
        StatusMaster = statusMaster;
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

    public String getQueryCategoryMaster() {
        return QueryCategoryMaster;
    }

    public void setQueryCategoryMaster(String queryCategoryMaster) {
        QueryCategoryMaster = queryCategoryMaster;
    }

    public String getIsUserView() {
        return IsUserView;
    }

    public void setIsUserView(String isUserView) {
        IsUserView = isUserView;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getQueryNumber() {
        return QueryNumber;
    }

    public void setQueryNumber(String queryNumber) {
        QueryNumber = queryNumber;
    }

    @Override
    public String toString() {
        // Lists all twelve fields, Login_UserId included, each wrapped in single quotes; a null
        // field shows as 'null'.
        return "QueryListResponse_Table{" +
                "QueryCategoryId='" + QueryCategoryId + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", QueryId='" + QueryId + '\'' +
                ", StatusMaster='" + StatusMaster + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Title='" + Title + '\'' +
                ", QueryCategoryMaster='" + QueryCategoryMaster + '\'' +
                ", IsUserView='" + IsUserView + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", StatusId='" + StatusId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", QueryNumber='" + QueryNumber + '\'' +
                '}';
    }
}

/*
 * Holds one query-queue entry as fifteen strings. Gson fills the @Expose fields, by default from
 * JSON keys spelled like the field names, and QueryQueueList_Table_Table stores every field as a
 * column keyed on QueryId, reading and writing through these accessors. Each getter and setter
 * only reads or assigns its field, with no checks, so null and empty values pass through as they
 * are.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Extending BaseModel gives instances DBFlow's save, update, delete and exists calls, which work
 * through QueryQueueList_Table_Table.
 */
public class QueryQueueList_Table extends BaseModel {

    /**
     * Here this is a plain column and not a key; in the category table it is the primary key.
     */
    @Expose
    private String QueryCategoryId;

    @Expose
    private String SourceName;

    @Expose
    private String QueryCreatedDateTime;

    @Expose
    private String QueryTitle;

    @Expose
    private String SourceType;

    @Expose
    private String ClasDivOrDept;

    @Expose
    private String QueryStatus;

    @Expose
    private String QueryStatusId;

    /**
     * QueryId is the primary key in the table adapter, so two entries with the same QueryId share
     * one stored row.
     */
    @Expose
    private String QueryId;

    @Expose
    private String QueryRemark;

    @Expose
    private String OrgTitle;

    @Expose
    private String QueryCategoryTitle;

    private String Login_UserId;

    @Expose
    private String BatchId;

    @Expose
    private String QueryNumber;

    public String getQueryNumber() {
        return QueryNumber;
    }

    public void setQueryNumber(String value) { QueryNumber = value; }

    public String getQueryStatusId() { return QueryStatusId; }

    public void setQueryStatusId(String value) {
        QueryStatusId = value;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String value) {
        this.Login_UserId = value;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String value) {
        this.QueryCategoryId = value;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String value) {
        this.SourceName = value;
    }

    public String getQueryCreatedDateTime() {
        return QueryCreatedDateTime;
    }

    public void setQueryCreatedDateTime(String value) {
        this.QueryCreatedDateTime = value;
    }

    public String getQueryTitle() {
        return QueryTitle;
    }

    public void setQueryTitle(String value) {
        this.QueryTitle = value;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String value) {
        this.SourceType = value;
    }

    public String getClasDivOrDept() {
        return ClasDivOrDept;
    }

    public void setClasDivOrDept(String value) {
        this.ClasDivOrDept = value;
    }

    public String getQueryStatus() {
        return QueryStatus;
    }

    public void setQueryStatus(String value) {
        this.QueryStatus = value;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String value) {
        this.QueryId = value;
    }

    public String getQueryRemark() {
        return QueryRemark;
    }

    public void setQueryRemark(String value) {
        this.QueryRemark = value;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String value) {
        this.OrgTitle = value;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String value) {
        this.QueryCategoryTitle = value;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String value) {
        this.BatchId = value;
    }

    /**
     * Prints all fifteen fields in declaration order; a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "QueryQueueList_Table{" +
                "QueryCategoryId='" + QueryCategoryId + '\'' +
                ", SourceName='" + SourceName + '\'' +
                ", QueryCreatedDateTime='" + QueryCreatedDateTime + '\'' +
                ", QueryTitle='" + QueryTitle + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClasDivOrDept='" + ClasDivOrDept + '\'' +
                ", QueryStatus='" + QueryStatus + '\'' +
                ", QueryStatusId='" + QueryStatusId + '\'' +
                ", QueryId='" + QueryId + '\'' +
                ", QueryRemark='" + QueryRemark + '\'' +
                ", OrgTitle='" + OrgTitle + '\'' +
                ", QueryCategoryTitle='" + QueryCategoryTitle + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", QueryNumber='" + QueryNumber + '\'' +
                '}';
    }
}

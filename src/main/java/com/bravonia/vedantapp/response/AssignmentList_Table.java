package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentList_Table extends BaseModel {

    int IdVal;

    /**
     * An int, not a boolean; it stays 0 until setRead is called.
     */
    int Read;

    @Expose
    private String EndDate;

    @Expose
    private String SubjectName;

    @Expose
    private String AssignmentId;

    @Expose
    private String StartDate;

    @Expose
    private String CreatedUserName;

    @Expose
    private String UserId;

    @Expose
    private String Remark;

    @Expose
    private String Title;

    @Expose
    private String AttachmentCount;

    @Expose
    private String BatchId;

    @Expose
    private boolean IsAssignmentDocumentUpload;

    public boolean isAssignmentDocumentUpload() {
        return IsAssignmentDocumentUpload;
    }

    public void setAssignmentDocumentUpload(boolean assignmentDocumentUpload) {
        IsAssignmentDocumentUpload = assignmentDocumentUpload;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getEndDate ()
    {
        return EndDate;
    }

    public void setEndDate (String EndDate)
    {
        this.EndDate = EndDate;
    }

    public String getSubjectName ()
    {
        return SubjectName;
    }

    public void setSubjectName (String SubjectName)
    {
        this.SubjectName = SubjectName;
    }

    public String getAssignmentId ()
    {
        return AssignmentId;
    }

    public void setAssignmentId (String AssignmentId)
    {
        this.AssignmentId = AssignmentId;
    }

    public String getStartDate ()
    {
        return StartDate;
    }

    public void setStartDate (String StartDate)
    {
        this.StartDate = StartDate;
    }

    public String getCreatedUserName ()
    {
        return CreatedUserName;
    }

    public void setCreatedUserName (String CreatedUserName)
    {
        this.CreatedUserName = CreatedUserName;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getRemark ()
    {
        return Remark;
    }

    public void setRemark (String Remark)
    {
        this.Remark = Remark;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getBatchId ()
    {
        return BatchId;
    }

    public void setBatchId (String BatchId)
    {
        this.BatchId = BatchId;
    }

    /**
     * Lists every field including IdVal and Read, with each String and the flag wrapped in single
     * quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "AssignmentList_Table{" +
                "IdVal=" + IdVal +
                ", Read=" + Read +
                ", EndDate='" + EndDate + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", AssignmentId='" + AssignmentId + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", CreatedUserName='" + CreatedUserName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Title='" + Title + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", IsAssignmentDocumentUpload='" + IsAssignmentDocumentUpload + '\'' +
                '}';
    }
}

/*
 * Holds one assignment record, read by Gson from JSON keys named like the fields and saved through
 * BaseModel. It covers ids, title, remark, subject title, assigned and due dates, and an
 * attachment count. Every value except the upload flag is a string, and the getters and setters
 * pass values through without checks.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the EmployeeAssignmentList table.
 */
public class EmployeeAssignmentList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    @Expose
    private String SubjectId;

    @Expose
    private String AssignmentId;

    @Expose
    private String AssignedDate;

    /**
     * The count arrives as text and must be parsed before any arithmetic.
     */
    @Expose
    private String AttachmentCount;

    @Expose
    private String DueDate;

    @Expose
    private String Remark;

    @Expose
    private String SubjectTitle;

    @Expose
    private String Title;

    /**
     * If the key is missing, the field keeps false.
     */
    @Expose
    private boolean IsAssignmentDocumentUpload;

    private String UserId;

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getAssignedDate() {
        return AssignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        AssignedDate = assignedDate;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        SubjectTitle = subjectTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * The accessor drops the Is prefix, but Gson binds the field, so the JSON key remains
     * IsAssignmentDocumentUpload.
     */
    public boolean isAssignmentDocumentUpload() {
        return IsAssignmentDocumentUpload;
    }

    public void setAssignmentDocumentUpload(boolean isAssignmentDocumentUpload) {
        IsAssignmentDocumentUpload = isAssignmentDocumentUpload;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

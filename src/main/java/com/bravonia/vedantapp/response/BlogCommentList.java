/*
 * Holds one blog comment as a DBFlow row. Gson fills the @Expose fields from a server reply, and
 * the caller sets the rest through setters. BlogCommentList_Table reads and writes every field to
 * the BlogCommentList table and keys rows by idVal.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the BlogCommentList table.
 */
public class BlogCommentList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    @Expose
    private String BlogCommentId;

    @Expose
    private String BlogId;

    @Expose
    private String CommentCreatedDateTime;

    @Expose
    private String CommentCreatedUserId;

    @Expose
    private String CommentCreatedUserName;

    @Expose
    private String Remark;

    private String OrdId;

    private String OrgGrpBatchId;

    public String getBlogCommentId() {
        return BlogCommentId;
    }

    public void setBlogCommentId(String blogCommentId) {
        BlogCommentId = blogCommentId;
    }

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String blogId) {
        BlogId = blogId;
    }

    public String getCommentCreatedDateTime() {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime(String commentCreatedDateTime) {
        CommentCreatedDateTime = commentCreatedDateTime;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String commentCreatedUserId) {
        CommentCreatedUserId = commentCreatedUserId;
    }

    public String getCommentCreatedUserName() {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName(String commentCreatedUserName) {
        CommentCreatedUserName = commentCreatedUserName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getOrdId() {
        return OrdId;
    }

    public void setOrdId(String ordId) {
        OrdId = ordId;
    }

    public String getOrgGrpBatchId() {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId(String orgGrpBatchId) {
        OrgGrpBatchId = orgGrpBatchId;
    }
}

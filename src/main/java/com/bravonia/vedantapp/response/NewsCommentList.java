/*
 * Holds one news comment as a DBFlow model stored by NewsCommentList_Table, which reaches the
 * lowercase key idVal directly and every other column through the getters and setters. The six
 * @Expose fields are filled by Gson when it is set to skip unexposed fields. OrdId and
 * OrgGrpBatchId have no @Expose, so under that setting the caller sets them before saving.
 * CommentCreatedDateTime is a string, stored and returned as text without parsing.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the NewsCommentList table.
 */
public class NewsCommentList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    @Expose
    private String NewsCommentId;

    @Expose
    private String NewsId;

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

    /**
     * The adapter's bind and load methods call these accessors by name, so renaming one requires
     * matching changes there.
     */
    public String getNewsCommentId() {
        return NewsCommentId;
    }

    public void setNewsCommentId(String newsCommentId) {
        NewsCommentId = newsCommentId;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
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

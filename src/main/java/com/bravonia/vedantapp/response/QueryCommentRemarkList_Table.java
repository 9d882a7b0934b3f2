/*
 * Holds one remark on a query as private string fields with getters and setters: who created the
 * query and the comment, the ids, the remark text, its time and a user name. Every field except
 * Login_UserId is marked @Expose for Gson, and unlike the other models here it declares no IdVal
 * key field.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the QueryCommentRemarkList_Table table.
 */
public class QueryCommentRemarkList_Table extends BaseModel {

    @Expose
    private String QueryCreatedUserId;

    @Expose
    private String QueryId;

    @Expose
    private String QueryCommentId;

    @Expose
    private String Remark;

    @Expose
    private String CommentCreatedUserId;

    @Expose
    private String CreatedDateTime;

    @Expose
    private String UserName;

    private String Login_UserId;

    public String getQueryCreatedUserId() {
        return QueryCreatedUserId;
    }

    public void setQueryCreatedUserId(String queryCreatedUserId) {
        QueryCreatedUserId = queryCreatedUserId;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        QueryId = queryId;
    }

    public String getQueryCommentId() {
        return QueryCommentId;
    }

    public void setQueryCommentId(String queryCommentId) {
        QueryCommentId = queryCommentId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String commentCreatedUserId) {
        CommentCreatedUserId = commentCreatedUserId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}

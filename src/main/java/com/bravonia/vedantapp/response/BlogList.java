/*
 * Holds one blog post as a DBFlow row. Gson fills the @Expose fields from a server reply, and
 * OrgId, OrgGroupBatchId and UserId are set through setters. BlogList_Table stores all of them in
 * the BlogList table, keyed by IdVal.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the BlogList table.
 */
public class BlogList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    /**
     * BlogId is an ordinary TEXT column, not the table key; BlogList_Table matches rows only by
     * IdVal.
     */
    @Expose
    private String BlogId;

    @Expose
    private String Title;

    @Expose
    private String BlogRemark;

    @Expose
    private String BlogCreatedDateTime;

    @Expose
    private String BlogCreatedUserName;

    private String OrgId;

    private String OrgGroupBatchId;

    private String UserId;

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String blogId) {
        BlogId = blogId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBlogRemark() {
        return BlogRemark;
    }

    public void setBlogRemark(String blogRemark) {
        BlogRemark = blogRemark;
    }

    public String getBlogCreatedDateTime() {
        return BlogCreatedDateTime;
    }

    public void setBlogCreatedDateTime(String blogCreatedDateTime) {
        BlogCreatedDateTime = blogCreatedDateTime;
    }

    public String getBlogCreatedUserName() {
        return BlogCreatedUserName;
    }

    public void setBlogCreatedUserName(String blogCreatedUserName) {
        BlogCreatedUserName = blogCreatedUserName;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

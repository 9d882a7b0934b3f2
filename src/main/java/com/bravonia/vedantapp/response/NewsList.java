/*
 * Holds one news item both as a Gson object and as a DBFlow row. The five @Expose fields carry the
 * server payload, while OrgId, OrgGroupBatchId and UserId have no @Expose and are set by the app
 * before saving. NewsList_Table reads and writes every field through the getters and setters,
 * except IdVal, which it uses directly because it is package-private. Gson uses the field names
 * themselves as JSON keys, since no field has @SerializedName.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the NewsList table.
 */
public class NewsList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String NewsId;

    @Expose
    private String Title;

    @Expose
    private String NewsRemark;

    @Expose
    private String NewsCreatedDateTime;

    @Expose
    private String NewsCreatedUserName;

    private String OrgId;

    private String OrgGroupBatchId;

    private String UserId;

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getNewsRemark() {
        return NewsRemark;
    }

    public void setNewsRemark(String newsRemark) {
        NewsRemark = newsRemark;
    }

    public String getNewsCreatedDateTime() {
        return NewsCreatedDateTime;
    }

    public void setNewsCreatedDateTime(String newsCreatedDateTime) {
        NewsCreatedDateTime = newsCreatedDateTime;
    }

    public String getNewsCreatedUserName() {
        return NewsCreatedUserName;
    }

    public void setNewsCreatedUserName(String newsCreatedUserName) {
        NewsCreatedUserName = newsCreatedUserName;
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

/*
 * Holds the signed-in user's session data. The organisation, batch, academic, user identity and
 * logo fields bind to JSON, while the ad settings and the current-user and logout flags are set
 * only through setters. Extending the DBFlow BaseModel lets instances be stored through that
 * library. No field carries @SerializedName, so Gson matches each field by its exact Java name,
 * such as OrgGroupId.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Fields are private and reached only through getters and setters; the plain accessors just read
 * or assign the field with no checks, so a null passed in stays null.
 */
public class Login_Response_Table extends BaseModel {

    @Expose
    private String OrgGroupId;

    @Expose
    private String SchoolLogo;

    @Expose
    private String BatchId;

    @Expose
    private String AcademicId;

    @Expose
    private String UserId;

    @Expose
    private String OrgGroupBatchId;


    @Expose
    private String BatchFromDate;

    @Expose
    private String BatchToDate;

    @Expose
    private String OrgId;

    @Expose
    private String UserIdNo;

    @Expose
    private String UserSourceId;

    @Expose
    private String UserSourceTypeId;


    private String googleAdKey;
    private String adType;

    /**
     * Both flags start false on a fresh instance.
     */
    private boolean IsCurrentUser;
    private boolean IsLogout;


    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserIdNo() {
        return UserIdNo;
    }

    public void setUserIdNo(String userIdNo) {
        UserIdNo = userIdNo;
    }

    public String getBatchFromDate() {
        return BatchFromDate;
    }

    public void setBatchFromDate(String batchFromDate) {
        BatchFromDate = batchFromDate;
    }

    public String getBatchToDate() {
        return BatchToDate;
    }

    public void setBatchToDate(String batchToDate) {
        BatchToDate = batchToDate;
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

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String academicId) {
        AcademicId = academicId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getSchoolLogo() {
        return SchoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        SchoolLogo = schoolLogo;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * The accessor names drop the Is prefix of the field: isCurrentUser reads IsCurrentUser and
     * setCurrentUser writes it, and isLogout and setLogout do the same for IsLogout.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public boolean isLogout() {
        return IsLogout;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }

    /**
     * Ad settings are plain strings with no validation; getAdType returns null until setAdType has
     * been called.
     */
    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getGoogleAdKey() {
        return googleAdKey;
    }

    public void setGoogleAdKey(String googleAdKey) {
        this.googleAdKey = googleAdKey;
    }


}

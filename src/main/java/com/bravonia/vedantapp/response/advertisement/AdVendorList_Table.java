/*
 * Holds one advertisement entry with seven @Expose text fields and a userId that is not marked
 * @Expose. The package-private IdVal key has no getter or setter here. AdVendorList_Table_Table
 * reads and writes IdVal directly, so it must stay visible within this package.
 */
package com.bravonia.vedantapp.response.advertisement;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the AdVendorList_Table table.
 */
public class AdVendorList_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String adId;

    @Expose
    private String adBanner;

    @Expose
    private String adUrl;

    @Expose
    private String code;

    /**
     * isObsolete is text rather than a boolean, so test its string value.
     */
    @Expose
    private String isObsolete;

    @Expose
    private String orgGroupId;

    @Expose
    private String title;

    private String userId;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(String adBanner) {
        this.adBanner = adBanner;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsObsolete() {
        return isObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        this.isObsolete = isObsolete;
    }

    public String getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

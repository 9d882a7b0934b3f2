package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the UsefulLinks table.
 */
public class UsefulLinks extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String LinkTag;

    @Expose
    private String Title;

    private String OrgId;

    /**
     * The adapter in this package also reads and writes IdVal directly, bypassing these accessors.
     */
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getLinkTag() {
        return LinkTag;
    }

    public void setLinkTag(String linkTag) {
        LinkTag = linkTag;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}

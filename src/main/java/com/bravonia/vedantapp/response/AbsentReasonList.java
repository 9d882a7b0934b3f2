package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the AbsentReasonList table.
 */
public class AbsentReasonList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String Id;

    private String OrgId;

    @Expose
    private String Title;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}

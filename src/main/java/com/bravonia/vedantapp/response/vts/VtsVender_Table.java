package com.bravonia.vedantapp.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the VtsVender_Table table.
 */
public class VtsVender_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    private long OrgGroupId;

    private long UserId;

    @Expose
    private String VTSVendorName;

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getVTSVendorName() {
        return VTSVendorName;
    }

    public void setVTSVendorName(String vTSVendorName) {
        VTSVendorName = vTSVendorName;
    }
}

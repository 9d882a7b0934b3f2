package com.bravonia.vedantapp.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the StudentMoreProfileListTable table.
 */
public class StudentMoreProfileListTable extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    /**
     * Only displayTitle is marked Expose; idVal and userId are skipped by a Gson built to require
     * Expose.
     */
    @Expose
    private String displayTitle;

    private String userId;

    /**
     * Here idVal is the auto-increment key, unlike the plain idVal column of
     * StudentMoreProfileDetailTable.
     */
    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

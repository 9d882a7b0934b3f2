package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the AlertPopupTable table.
 */
public class AlertPopupTable extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    private String UserId;

    @Expose
    private String AlertText;

    /**
     * The column name is "flagRmider", spelled exactly as here, and the adapter uses the same
     * string.
     */
    @Expose
    private String flagRmider;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAlertText() {
        return AlertText;
    }

    public void setAlertText(String alertText) {
        AlertText = alertText;
    }

    public String getFlagRmider() {
        return flagRmider;
    }

    public void setFlagRmider(String flagRmider) {
        this.flagRmider = flagRmider;
    }
}

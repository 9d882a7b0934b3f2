/*
 * Row model for profile detail entries, each holding a title, value, title id and user id, which
 * the adapter class in the same package saves and loads. The key id is package-private so that
 * adapter can set it directly after an insert.
 */
package com.bravonia.vedantapp.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the StudentMoreProfileDetailTable table.
 */
public class StudentMoreProfileDetailTable extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int id;

    /**
     * An ordinary stored column, separate from the id key; the adapter reads and writes it through
     * the getter and setter.
     */
    private int idVal;

    /**
     * Only displayTitle and displayValue carry Expose, so a Gson instance that skips unexposed
     * fields reads and writes just these two.
     */
    @Expose
    private String displayTitle;

    @Expose
    private String displayValue;

    /**
     * Stored as a TEXT column and not marked Expose.
     */
    private String displayTitleId;

    private String userId;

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

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayTitleId() {
        return displayTitleId;
    }

    public void setDisplayTitleId(String displayTitleId) {
        this.displayTitleId = displayTitleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

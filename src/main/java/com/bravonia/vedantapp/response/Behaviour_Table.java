/*
 * Holds one row of Behaviour_Table for DBFlow, plus the JSON fields Gson maps through @Expose.
 * Behaviour_Table_Table reads and writes IdVal directly from the same package and reaches every
 * other field through the getters and setters. Renaming an accessor therefore means changing the
 * adapter too.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the Behaviour_Table table.
 */
public class Behaviour_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String BehaviourId;

    /**
     * This is kept as a String and stored as TEXT, so the database compares it as text, not as a
     * date.
     */
    @Expose
    private String BehaviourDate;

    @Expose
    private String BehaviourTitle;

    @Expose
    private String BehaviourTypeTitle;

    @Expose
    private String BehaviourIndicatorTitle;

    @Expose
    private String BehaviourRemark;

    private String BatchId;

    private String Login_UserId;

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        BehaviourId = behaviourId;
    }

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String behaviourDate) {
        BehaviourDate = behaviourDate;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getBehaviourIndicatorTitle() {
        return BehaviourIndicatorTitle;
    }

    public void setBehaviourIndicatorTitle(String behaviourIndicatorTitle) {
        BehaviourIndicatorTitle = behaviourIndicatorTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}

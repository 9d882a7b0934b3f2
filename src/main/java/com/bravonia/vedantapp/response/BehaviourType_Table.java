/*
 * Holds one row of BehaviourType_Table for DBFlow and a Gson object through its @Expose fields.
 * BehaviourType_Table_Table reads and writes IdVal directly, which works because that field is
 * package-private.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the BehaviourType_Table table.
 */
public class BehaviourType_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String BehaviourTypeId;

    @Expose
    private String BehaviourTypeTitle;

    private String Login_user_id;

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String behaviourTypeId) {
        BehaviourTypeId = behaviourTypeId;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getLogin_user_id() {
        return Login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        Login_user_id = login_user_id;
    }
}

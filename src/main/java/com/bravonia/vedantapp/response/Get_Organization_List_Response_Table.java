/*
 * A DBFlow model for one organisation entry with an id, display title and order index, all
 * strings. The Get_Organization_List_Response_Table_Table adapter persists it with Id as the
 * primary key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Organization_List_Response_Table extends BaseModel {

    /**
     * Acts as the primary key in the adapter, so one stored row exists per distinct Id.
     */
    @Expose
    private String Id;
    @Expose
    private String DisplayTitle;

    public String getDisplayTitle() {
        return DisplayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        DisplayTitle = displayTitle;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }
    /**
     * Stored as text, so ordering by this value in SQL is lexical: "10" sorts before "9".
     */
    @Expose
    private String OrderIndex;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}

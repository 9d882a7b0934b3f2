/*
 * Holds one dashboard entry that can be filled from JSON and is a DBFlow BaseModel. IsMore, Id,
 * IsCreate and Title come from the reply, while Current_UserId and Unique_Id have no @Expose and
 * are set by the caller.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DashBoardResponse_Table extends BaseModel {

    /**
     * Kept as a string, not a boolean, so callers compare the text itself.
     */
    @Expose
    private String IsMore;
    @Expose
    private String Id;
    private String Current_UserId;
    @Expose
    private String IsCreate;
    /**
     * Also unexposed, so it is filled only through its setter.
     */
    private String Unique_Id;
    @Expose
    private String Title;

    public String getUnique_Id() {
        return Unique_Id;
    }

    public void setUnique_Id(String unique_Id) {
        Unique_Id = unique_Id;
    }

    public String getCurrent_UserId() {
        return Current_UserId;
    }

    public void setCurrent_UserId(String current_UserId) {
        Current_UserId = current_UserId;
    }

    public String getIsMore() {
        return IsMore;
    }

    public void setIsMore(String IsMore) {
        this.IsMore = IsMore;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getIsCreate() {
        return IsCreate;
    }

    public void setIsCreate(String IsCreate) {
        this.IsCreate = IsCreate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }


    @Override
    public String toString() {
        // Leaves out Current_UserId and Unique_Id and prints only the four JSON fields.
        return "ClassPojo [IsMore = " + IsMore + ", Id = " + Id + ", IsCreate = " + IsCreate + ", Title = " + Title + "]";
    }
}

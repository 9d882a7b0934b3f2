/*
 * DBFlow model for an album scope entry, holding an organisation id, a checked flag, a title and a
 * user id. The fields carry @Expose so that Gson can fill them from JSON.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * ScopeAlbumList_Table_Table saves and loads only OrgId. The other fields exist only in memory.
 */
public class ScopeAlbumList_Table extends BaseModel {
    @Expose
    private String OrgId;

    @Expose
    private String IsChecked;

    @Expose
    private String OrgTitle;
    @Expose
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    /**
     * The checked state is kept as a string and is not parsed here.
     */
    public String getIsChecked ()
    {
        return IsChecked;
    }

    public void setIsChecked (String IsChecked)
    {
        this.IsChecked = IsChecked;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    @Override
    public String toString()
    {
        // The output leaves out UserId.
        return "ClassPojo [OrgId = "+OrgId+", IsChecked = "+IsChecked+", OrgTitle = "+OrgTitle+"]";
    }
}

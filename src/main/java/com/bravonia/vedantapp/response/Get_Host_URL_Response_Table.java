/*
 * A DBFlow model row storing one host URL per organisation group, plus a flag marking the current
 * user's row. Its companion adapter, Get_Host_URL_Response_Table_Table, maps these getters and
 * setters to columns, with OrgGroupId as the primary key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Host_URL_Response_Table extends BaseModel {

    /**
     * Exposed fields are read from JSON using their own names as keys, e.g. "apihosturl" in
     * lowercase.
     */
    @Expose
    private String apihosturl;

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    private boolean IsCurrentUser;
    /**
     * Serves as the table's primary key, so saving two rows with the same group id updates one row
     * instead of adding a second.
     */
    @Expose
    private String OrgGroupId;



    public String getOrgGroupId ()
    {
        return OrgGroupId;
    }

    public void setOrgGroupId (String orgGroupId)
    {
        OrgGroupId = orgGroupId;
    }

    public String getApihosturl ()
    {
        return apihosturl;
    }

    public void setApihosturl (String apihosturl)
    {
        this.apihosturl = apihosturl;
    }


    /**
     * The flag is left out of this text, so two objects printing alike can still differ in
     * IsCurrentUser.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [apihosturl = "+apihosturl+", OrgGroupId = "+OrgGroupId+"]";
    }

}

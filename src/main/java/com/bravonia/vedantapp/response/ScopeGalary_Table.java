/*
 * DBFlow model for a gallery scope entry, holding an organisation id, a checked flag, a title and
 * the id of the logged-in user. All four fields are stored by ScopeGalary_Table_Table.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ScopeGalary_Table extends BaseModel {
    @Expose
    private String OrgId;
    @Expose
    private String IsChecked;
    @Expose
    private String OrgTitle;

    private String login_user_id;

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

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
        // The output leaves out login_user_id.
        return "ClassPojo [OrgId = "+OrgId+", IsChecked = "+IsChecked+", OrgTitle = "+OrgTitle+"]";
    }
}

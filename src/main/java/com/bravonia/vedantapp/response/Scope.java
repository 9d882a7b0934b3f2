/*
 * Holds one organisation id and its checked flag, both kept as strings.
 */
package com.bravonia.vedantapp.response;

public class Scope {
    private String OrgId;

    private String IsChecked;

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

    @Override
    public String toString()
    {
        // Used only for text output, with the label "ClassPojo" in front of both fields.
        return "ClassPojo [OrgId = "+OrgId+", IsChecked = "+IsChecked+"]";
    }
}

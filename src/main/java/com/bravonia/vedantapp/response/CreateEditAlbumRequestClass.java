/*
 * Carries the values sent to create or edit an album. It holds the album id, the organisation ids,
 * the title, the unique text, the user and an array of Scope entries, all read and written through
 * plain getters and setters.
 */
package com.bravonia.vedantapp.response;

public class CreateEditAlbumRequestClass {

    private String AlbumTitle;

    private String UniqueText;

    private String AlbumId;

    private String UserId;

    private String OrgGroupId;

    /**
     * The setter stores the caller's array reference, and the getter returns that same reference.
     */
    private Scope[] Scope;

    private String OrgId;

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getAlbumTitle() {
        return AlbumTitle;
    }

    public void setAlbumTitle(String AlbumTitle) {
        this.AlbumTitle = AlbumTitle;
    }

    public String getUniqueText() {
        return UniqueText;
    }

    public void setUniqueText(String UniqueText) {
        this.UniqueText = UniqueText;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String OrgGroupId) {
        this.OrgGroupId = OrgGroupId;
    }

    public Scope[] getScope() {
        return Scope;
    }

    public void setScope(Scope[] Scope) {
        this.Scope = Scope;
    }

    @Override
    public String toString() {
        // Concatenating the Scope array prints its type and hash code, not its entries.
        return "ClassPojo [AlbumId = " + AlbumId + ", OrgId = " + OrgId + ", AlbumTitle = " + AlbumTitle + ", UniqueText = " + UniqueText + ", UserId = " + UserId + ", OrgGroupId = " + OrgGroupId + ", Scope = " + Scope + "]";
    }
}

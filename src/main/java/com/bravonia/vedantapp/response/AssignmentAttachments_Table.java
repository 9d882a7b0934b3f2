/*
 * Row model for a stored assignment attachment, saved through DBFlow's BaseModel and mapped column
 * by column by AssignmentAttachments_Table_Table. IdVal is the auto-increment key, which that
 * adapter reads and writes directly. DownloadPath is the only column without @Expose, so Gson
 * leaves it out when exposure filtering is on.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentAttachments_Table extends BaseModel {

    /**
     * Package-private so the adapter can write the new row id back after an insert; the adapter's
     * exists() treats 0 or below as not yet saved.
     */
    int IdVal;

    @Expose
    private String UserId;

    private String DownloadPath;

    @Expose
    private String AssignmentId;

    @Expose
    private String FileName;

    @Expose
    private String FilePath;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAssignmentId ()
    {
        return AssignmentId;
    }

    public void setAssignmentId (String AssignmentId)
    {
        this.AssignmentId = AssignmentId;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    /**
     * Prints only AssignmentId, FileName and FilePath, leaving out IdVal, UserId and DownloadPath.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [AssignmentId = "+AssignmentId+", FileName = "+FileName+", FilePath = "+FilePath+"]";
    }
}

/*
 * DBFlow model for one circular attachment, filled partly by Gson and partly by
 * CircularAttachments_Table_Table. That adapter reads and writes UserId and IdVal directly as
 * package-visible fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularAttachments_Table extends BaseModel {
    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    private String DownloadPath;
    @Expose
    String UserId;
    /**
     * Auto-increment key: 0 until the row is inserted, after which the adapter writes the
     * generated id here. The adapter's exists method treats 0 as not yet saved.
     */
    int IdVal;
    @Expose
    private String FileName;
    @Expose
    private String CircularId;
    @Expose
    private String FilePath;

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

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getCircularId ()
    {
        return CircularId;
    }

    public void setCircularId (String CircularId)
    {
        this.CircularId = CircularId;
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
     * Prints FileName, CircularId and FilePath only; UserId, IdVal and DownloadPath do not appear.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [FileName = "+FileName+", CircularId = "+CircularId+", FilePath = "+FilePath+"]";
    }
}

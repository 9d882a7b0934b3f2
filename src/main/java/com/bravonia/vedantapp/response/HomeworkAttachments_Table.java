/*
 * A DBFlow model for one homework attachment: a classwork id, file name and file path from JSON,
 * plus a user id. Two locally set values, an integer id and a download path, are not read from
 * JSON when Gson is limited to exposed fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HomeworkAttachments_Table extends BaseModel {


    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    private String DownloadPath;


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Expose
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    int IdVal;


    /**
     * The JSON keys for these fields are the field names themselves, "ClassworkId", "FileName" and
     * "FilePath", matched case-sensitively.
     */
    @Expose
    private String ClassworkId;
    @Expose
    private String FileName;

    public String getClassworkId ()
    {
        return ClassworkId;
    }

    public void setClassworkId (String ClassworkId)
    {
        this.ClassworkId = ClassworkId;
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

    @Expose
    private String FilePath;

    /**
     * Only the three JSON-backed attachment fields are printed, so user id, IdVal and download
     * path don't appear.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [ClassworkId = "+ClassworkId+", FileName = "+FileName+", FilePath = "+FilePath+"]";
    }



}

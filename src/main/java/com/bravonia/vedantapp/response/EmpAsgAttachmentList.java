/*
 * Attachment record that Gson fills from its six @Expose fields and that DBFlow can store because
 * it extends BaseModel. A Gson that reads only exposed fields skips the four fields without
 * @Expose, so code sets them through their setters. toString prints only the six parsed fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgAttachmentList extends BaseModel {

    /**
     * The size is kept as text, so any arithmetic on it needs a parse first.
     */
    @Expose
    private String FileSize;
    @Expose
    private String FileExtension;
    @Expose
    private String FileName;
    /**
     * IsTemp is kept as text rather than as a boolean.
     */
    @Expose
    private String IsTemp;
    @Expose
    private String FullFileName;
    @Expose
    private String FilePath;

    private String AssignmentId;
    private String EmployeeId;
    private String DownloadFile;
    /**
     * Plain int, so an IdVal that was never set reads 0.
     */
    private int IdVal;

    public String getAssignmentId ()
    {
        return AssignmentId;
    }

    public void setAssignmentId (String AssignmentId)
    {
        this.AssignmentId = AssignmentId;
    }

    public String getEmployeeId ()
    {
        return EmployeeId;
    }

    public void setEmployeeId (String EmployeeId)
    {
        this.EmployeeId = EmployeeId;
    }


    public String getDownloadFile ()
    {
        return DownloadFile;
    }

    public void setDownloadFile (String DownloadFile)
    {
        this.DownloadFile = DownloadFile;
    }


    public int getIdVal ()
    {
        return IdVal;
    }

    public void setIdVal (int IdVal)
    {
        this.IdVal = IdVal;
    }

    public String getFileSize ()
    {
        return FileSize;
    }

    public void setFileSize (String FileSize)
    {
        this.FileSize = FileSize;
    }

    public String getFileExtension ()
    {
        return FileExtension;
    }

    public void setFileExtension (String FileExtension)
    {
        this.FileExtension = FileExtension;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getIsTemp ()
    {
        return IsTemp;
    }

    public void setIsTemp (String IsTemp)
    {
        this.IsTemp = IsTemp;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    public String getFullFileName ()
    {
        return FullFileName;
    }

    public void setFullFileName (String FullFileName)
    {
        this.FullFileName = FullFileName;
    }

    /**
     * Leaves out AssignmentId, EmployeeId, DownloadFile and IdVal, so two records that differ only
     * in those fields print the same.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+"]";
    }
}

/*
 * DBFlow model for one attachment of a circular, holding its file name, extension, path, size and
 * a temp flag, all as strings. Every field except the local IdVal key carries @Expose, so a Gson
 * instance built to honour @Expose maps those fields and skips IdVal. CircularId is a long, the
 * same type as circularId in Circular_New_Table.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeCircularAttachmentList_Table extends BaseModel {

    private int IdVal;

    @Expose
    private String FileExtension;

    @Expose
    private String FileName;

    @Expose
    private String FilePath;

    /**
     * Kept as text, not a number, so any size arithmetic must parse it first.
     */
    @Expose
    private String FileSize;

    @Expose
    private String FullFileName;

    /**
     * A String rather than a boolean, so callers compare text values.
     */
    @Expose
    private String IsTemp;

    /**
     * Typed as a long to match circularId in Circular_New_Table.
     */
    @Expose
    private long CircularId;

    /**
     * The empty public constructor lets libraries such as DBFlow adapters and Gson create blank
     * instances before filling the fields.
     */
    public EmployeeCircularAttachmentList_Table() {
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    @Override
    public String toString() {
        return "EmployeeCircularAttachmentList_Table{" +
                "IdVal=" + IdVal +
                ", FileExtension='" + FileExtension + '\'' +
                ", FileName='" + FileName + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", FileSize='" + FileSize + '\'' +
                ", FullFileName='" + FullFileName + '\'' +
                ", IsTemp='" + IsTemp + '\'' +
                ", CircularId='" + CircularId + '\'' +
                '}';
    }
}

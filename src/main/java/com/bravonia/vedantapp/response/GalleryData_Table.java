/*
 * Holds one gallery record that serves both as a Gson target and as a DBFlow table row. Gson fills
 * the annotated string fields, and BaseModel provides save, update, delete and load through the
 * table's adapter. The adapter in this package reads and writes the package-private IdVal
 * directly; all other fields are plain strings reached through their getters and setters, with no
 * checks or conversion.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the GalleryData_Table table.
 */
public class GalleryData_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String Id;

    @Expose
    private String CategoryName;

    @Expose
    private String PhotoByte;

    @Expose
    private String PhotoCount;

    @Expose
    private String PhotoPath;

    @Expose
    private String Remark;

    @Expose
    private String ScopeSourceTypeId;

    private String BatchId;

    private String UserId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }

    public String getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(String photoCount) {
        PhotoCount = photoCount;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getScopeSourceTypeId() {
        return ScopeSourceTypeId;
    }

    public void setScopeSourceTypeId(String scopeSourceTypeId) {
        ScopeSourceTypeId = scopeSourceTypeId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

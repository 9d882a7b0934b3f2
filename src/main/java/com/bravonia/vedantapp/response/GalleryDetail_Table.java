/*
 * Carries one gallery photo record used as a Gson target and, by extending BaseModel, as a DBFlow
 * row keyed by the package-private idVal. Gson fills the four annotated fields; otherwise there
 * are only getters and setters, with no logic or validation.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the GalleryDetail_Table table.
 */
public class GalleryDetail_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    @Expose
    private String PhotoPath;

    @Expose
    private String Id;

    @Expose
    private String PhotoByte;

    @Expose
    private String PhotoName;

    private String BatchId;

    private String UserId;

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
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

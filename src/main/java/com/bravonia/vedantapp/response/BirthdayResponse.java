/*
 * Holds one row of the BirthdayResponse table for DBFlow, plus the five fields Gson maps through
 * @Expose. BirthdayResponse_Table reaches the package-private idVal directly and every other field
 * through the accessors.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the BirthdayResponse table.
 */
public class BirthdayResponse extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    @Expose
    private String Name;

    @Expose
    private String CategoryName;

    @Expose
    private String ClassName;

    @Expose
    private String Photo;

    /**
     * DateOfBirth is a plain String, stored as TEXT with no parsing or format check here.
     */
    @Expose
    private String DateOfBirth;

    private String BatchId;

    private String OrgId;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}

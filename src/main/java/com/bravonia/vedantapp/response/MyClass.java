/*
 * Plain model holding one student's name, roll number, photo, gender id and the organization,
 * batch and source ids. It extends DBFlow's BaseModel, and each field carries Gson's Expose
 * annotation with no SerializedName, so under Gson's default naming the JSON keys are the field
 * names exactly as written, such as Name or IdVal. The toString method prints every field for
 * logging.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyClass extends BaseModel {

    @Expose
    private String Name;
    @Expose
    private String UserSourceId;
    @Expose
    private String OrgId;
    @Expose
    private String BatchId;
    /**
     * IdVal and GenderId are primitives, so they read 0 when they were never set or the JSON lacks
     * the key; 0 is indistinguishable from a real zero.
     */
    @Expose
    private int IdVal;
    @Expose
    private String RollNo;
    @Expose
    private String Photo;
    @Expose
    private int GenderId;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        RollNo = rollNo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    /**
     * Wraps the string fields in single quotes but not the ints; a null string prints as 'null',
     * for example Name='null'.
     */
    @Override
    public String toString() {
        return "MyClass{" +
                "Name='" + Name + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", IdVal=" + IdVal +
                ", RollNo='" + RollNo + '\'' +
                ", Photo='" + Photo + '\'' +
                ", GenderId=" + GenderId +
                '}';
    }
}

/*
 * Holds one subject entry as a DBFlow `BaseModel` with plain getters and setters. Only `idVal`,
 * `SubjectId`, `OrderIndex` and `SubjectTitle` carry `@Expose`, so a Gson built to require that
 * annotation skips `OrgId` and `UserId`.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentSubjectList extends BaseModel {

    @Expose
    private int idVal;


    /**
     * Not exposed to Gson, so it has to be set by code, not by parsed JSON.
     */
    private String OrgId;


    private String UserId;

    @Expose
    private String SubjectId;

    @Expose
    private String OrderIndex;

    @Expose
    private String SubjectTitle;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }


    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String SubjectId) {
        this.SubjectId = SubjectId;
    }

    /**
     * A String, not a number, so any ordering by it compares text.
     */
    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String SubjectTitle) {
        this.SubjectTitle = SubjectTitle;
    }


    @Override
    public String toString() {
        // Prints only the three subject fields and leaves out `idVal`, `OrgId` and `UserId`.
        return "ClassPojo [SubjectId = " + SubjectId + ", OrderIndex = " + OrderIndex + ", SubjectTitle = " + SubjectTitle + "]";
    }

}

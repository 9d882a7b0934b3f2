/*
 * Holds one attendance-list entry for a class and division on a given start date as a DBFlow
 * BaseModel, with plain getters and setters over private fields. The fields marked @Expose take
 * part in Gson mapping when Gson is built to use only exposed fields. IdVal is the only field
 * without that mark and is not read from or written to JSON in that mode. Every value except IdVal
 * is kept as a string.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpTakeAttendanceListTable extends BaseModel {

    private int IdVal;

    @Expose
    private String WorkStartDate;

    @Expose
    private String ClassId;

    @Expose
    private String OrganizationName;

    @Expose
    private String DivisionId;

    @Expose
    private String ClassDivision;

    @Expose
    private String OrgId;

    /**
     * A string flag, not a boolean, so callers compare its text rather than test it directly.
     */
    @Expose
    private String IsTakeAttendance;

    @Expose
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassDivision() {
        return ClassDivision;
    }

    public void setClassDivision(String classDivision) {
        ClassDivision = classDivision;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getIsTakeAttendance() {
        return IsTakeAttendance;
    }

    public void setIsTakeAttendance(String isTakeAttendance) {
        IsTakeAttendance = isTakeAttendance;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }
}

/*
 * Holds one stored row as plain state: ten String fields keep ids and names as text, and a long
 * CircularId holds a numeric id. Every getter and setter copies its field directly with no checks,
 * while IdVal has no accessor and stays package-private. Extending BaseModel gives instances
 * DBFlow's save, update, delete and exists calls.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the GetCircularScopeList_Table table.
 */
public class GetCircularScopeList_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    /**
     * TempCircularId is text while CircularId is a long, so comparing the two needs a conversion
     * first.
     */
    @Expose
    private String TempCircularId;

    @Expose
    private String SourceId;

    @Expose
    private String SourceTypeId;

    @Expose
    private String Source;

    @Expose
    private String SourceType;

    @Expose
    private String ClassDepartment;

    @Expose
    private String Code;

    @Expose
    private String RollNo;

    @Expose
    private String OrgName;

    @Expose
    private String AssignedTo;

    private long CircularId;

    public String getTempCircularId() {
        return TempCircularId;
    }

    public void setTempCircularId(String tempCircularId) {
        TempCircularId = tempCircularId;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClassDepartment() {
        return ClassDepartment;
    }

    public void setClassDepartment(String classDepartment) {
        ClassDepartment = classDepartment;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        RollNo = rollNo;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getAssignedTo() {
        return AssignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        AssignedTo = assignedTo;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }
}

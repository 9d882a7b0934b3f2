/*
 * Holds one student's row in an attendance register and stores it in a local SQLite table through
 * DBFlow's BaseModel. The @Expose fields carry values exchanged as JSON through Gson. The
 * remaining fields (date, attendance type, class, division, subject, org, user and repeat count)
 * hold the register's context and the local row key. The matching adapter maps every field to a
 * column of the same name and writes the SQLite-assigned key back into IdVal after an insert.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceStudentRegisterList extends BaseModel {

    @Expose
    private String IDNo;

    @Expose
    private String Name;

    @Expose
    private String RollNo;

    /**
     * IsDeleted and IsPresent are kept as text rather than booleans, so callers compare their
     * string values instead of testing truth, and they are stored in TEXT columns.
     */
    @Expose
    private String IsDeleted;

    @Expose
    private String AcademicId;

    @Expose
    private String IsPresent;

    @Expose
    private String AttendanceRemark;

    @Expose
    private String AbsentReasonId;

    @Expose
    private String LeaveApply;

    @Expose
    private String StudentPhoto;

    @Expose
    private String PresentId;

    /**
     * Local primary key: SQLite assigns it on insert and the adapter copies it back here. The
     * default 0 means the row has never been stored, since the adapter's exists check requires a
     * value above 0.
     */
    private int IdVal;

    private String AttendanceTypeId;

    private String ClassId;

    private String DivisionId;

    private String SubjectId;

    private String SubjectBatchId;

    @Expose
    private String StudentId;


    private String AttendanceDate;

    private String OrgId;

    private String UserId;

    /**
     * Kept as text, so any counting done with it needs parsing by the caller.
     */
    private String RepeatCount;

    /**
     * Primitive int, so a value missing from JSON or a NULL column read back both give 0 rather
     * than null.
     */
    @Expose
    private int GenderId;

    @Expose
    private String BatchId;



    public String getAttendanceRemark() {
        return AttendanceRemark;
    }

    public void setAttendanceRemark(String attendanceRemark) {
        AttendanceRemark = attendanceRemark;
    }

    public String getLeaveApply() {
        return LeaveApply;
    }

    public void setLeaveApply(String leaveApply) {
        LeaveApply = leaveApply;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        StudentPhoto = studentPhoto;
    }

    public String getPresentId() {
        return PresentId;
    }

    public void setPresentId(String presentId) {
        PresentId = presentId;
    }

    public String getAbsentReasonId() {
        return AbsentReasonId;
    }

    public void setAbsentReasonId(String absentReasonId) {
        AbsentReasonId = absentReasonId;
    }

    public String getRepeatCount() {
        return RepeatCount;
    }

    public void setRepeatCount(String repeatCount) {
        RepeatCount = repeatCount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    /**
     * Returns 0 until the model has been inserted and the adapter has written the new row id back.
     */
    public int getIdVal() {
        return IdVal;
    }

    /**
     * Update and delete both find the row by this value, so changing it points later saves and
     * deletes at a different row.
     */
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

    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String academicId) {
        AcademicId = academicId;
    }

    public String getIsPresent() {
        return IsPresent;
    }

    public void setIsPresent(String isPresent) {
        IsPresent = isPresent;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    /**
     * Prints the identity, register and context fields, including IdVal and GenderId.
     * AttendanceRemark, AbsentReasonId, LeaveApply, StudentPhoto, PresentId and StudentId are not
     * part of the text, so log output will not show them.
     */
    @Override
    public String toString() {
        return "AttendanceStudentRegisterList{" +
                "IDNo='" + IDNo + '\'' +
                ", Name='" + Name + '\'' +
                ", RollNo='" + RollNo + '\'' +
                ", IsDeleted='" + IsDeleted + '\'' +
                ", AcademicId='" + AcademicId + '\'' +
                ", IsPresent='" + IsPresent + '\'' +
                ", IdVal=" + IdVal +
                ", AttendanceDate='" + AttendanceDate + '\'' +
                ", AttendanceTypeId='" + AttendanceTypeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", ClassId='" + ClassId + '\'' +
                ", DivisionId='" + DivisionId + '\'' +
                ", SubjectBatchId='" + SubjectBatchId + '\'' +
                ", SubjectId='" + SubjectId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", RepeatCount='" + RepeatCount + '\'' +
                ", GenderId=" + GenderId +
                '}';
    }
}

/*
 * Holds one classwork and homework entry for a class division and subject, filled by Gson from a
 * server reply and saved as a database row through BaseModel. Under Gson's default naming, each
 * exposed field is read from a JSON key spelled exactly like the field, such as ClassworkId or
 * HomeWorkEndDate. IdVal and UserId carry no @Expose, so a Gson that keeps only exposed fields
 * never fills them. Every field has a plain getter and setter with no checks, so nulls and any
 * date or status text pass through unchanged.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the EmpClassworkList table.
 */
public class EmpClassworkList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    private int IdVal;

    @Expose
    private String ClassId;

    @Expose
    private String SubjectId;

    /**
     * A JSON true or false maps here directly; if the key is missing, the field keeps the Java
     * default false.
     */
    @Expose
    private boolean IsSubmitHomework;

    @Expose
    private String ClassDivisionName;

    @Expose
    private String ClassWork;

    @Expose
    private String ClassworkId;

    @Expose
    private String ClassworkStatusId;

    @Expose
    private String DivisionId;

    @Expose
    private String HomeWork;

    /**
     * The date stays as the raw string from the server; nothing here parses it or checks its
     * format.
     */
    @Expose
    private String HomeWorkEndDate;

    @Expose
    private String HomeWorkStatusId;

    /**
     * The ordering value is kept as text, so a numeric order needs parsing first; compared as
     * strings, "10" comes before "9".
     */
    @Expose
    private String OrderIndex;

    @Expose
    private String OrgId;

    @Expose
    private String OrgTitle;

    @Expose
    private String SubjectName;

    private String UserId;

    @Expose
    private String WorkStartDate;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    /**
     * The accessor drops the Is prefix, but Gson binds the field itself, so the JSON key is still
     * IsSubmitHomework.
     */
    public boolean isSubmitHomework() {
        return IsSubmitHomework;
    }

    public void setSubmitHomework(boolean isSubmitHomework) {
        IsSubmitHomework = isSubmitHomework;
    }

    public String getClassDivisionName() {
        return ClassDivisionName;
    }

    public void setClassDivisionName(String classDivisionName) {
        ClassDivisionName = classDivisionName;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        ClassWork = classWork;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getClassworkStatusId() {
        return ClassworkStatusId;
    }

    public void setClassworkStatusId(String classworkStatusId) {
        ClassworkStatusId = classworkStatusId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        HomeWork = homeWork;
    }

    public String getHomeWorkEndDate() {
        return HomeWorkEndDate;
    }

    public void setHomeWorkEndDate(String homeWorkEndDate) {
        HomeWorkEndDate = homeWorkEndDate;
    }

    public String getHomeWorkStatusId() {
        return HomeWorkStatusId;
    }

    public void setHomeWorkStatusId(String homeWorkStatusId) {
        HomeWorkStatusId = homeWorkStatusId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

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
}

/*
 * Holds one behaviour search result row: the behaviour's id, date, titles and remark, plus the
 * student's name, id number and class-division. Gson fills it and DBFlow saves it. Despite its
 * name, this is the model; its adapter is BehaviourSearchList_Table_Table, which stores it in a
 * table also called BehaviourSearchList_Table.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the BehaviourSearchList_Table table.
 */
public class BehaviourSearchList_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String BehaviourId;

    /**
     * The date is kept as a raw string, and nothing here or in the table parses it; the table
     * stores it as TEXT.
     */
    @Expose
    private String BehaviourDate;

    @Expose
    private String BehaviourTitle;

    @Expose
    private String BehaviourTypeTitle;

    @Expose
    private String BehaviourRemark;

    @Expose
    private String StudentName;

    /**
     * IdNo is a string like every field here, so leading zeros or letters survive unchanged.
     */
    @Expose
    private String IdNo;

    @Expose
    private String ClassDiv;

    private String LoginUserId;

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        BehaviourId = behaviourId;
    }

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String behaviourDate) {
        BehaviourDate = behaviourDate;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public String getLoginUserId() {
        return LoginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        LoginUserId = loginUserId;
    }
}

/*
 * Holds one homework or classwork entry as plain fields with getters and setters, on top of
 * DBFlow's BaseModel. Eleven fields carry Gson's @Expose. When Gson is built to honour that
 * annotation, only those eleven are read from or written to JSON. idVal, Read and UserId are left
 * out, so they stay at their defaults unless code sets them.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the Homework_Final_Table table.
 */
public class Homework_Final_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    int Read;

    /**
     * Not exposed to Gson, so a freshly parsed instance has UserId null until setUserId is called.
     */
    private String UserId;

    @Expose
    private String TeacherName;

    @Expose
    private String SubjectName;

    @Expose
    private String ClassWork;

    @Expose
    private String HomeWork;

    @Expose
    private String ClassworkId;

    @Expose
    private String WorkEndDate;

    @Expose
    private String WorkStartDate;

    @Expose
    private String AttachmentCount;

    @Expose
    private String BatchId;

    @Expose
    private String HomeworkStatus;

    /**
     * A primitive boolean, so a JSON reply without this key leaves it false rather than null.
     */
    @Expose
    private boolean IsSubmitHomework;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        ClassWork = classWork;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        HomeWork = homeWork;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getWorkEndDate() {
        return WorkEndDate;
    }

    public void setWorkEndDate(String workEndDate) {
        WorkEndDate = workEndDate;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getHomeworkStatus() {
        return HomeworkStatus;
    }

    public void setHomeworkStatus(String homeworkStatus) {
        HomeworkStatus = homeworkStatus;
    }

    /**
     * The getter and setter drop the Is prefix of the field name, but both read and write
     * IsSubmitHomework directly.
     */
    public boolean isSubmitHomework() {
        return IsSubmitHomework;
    }

    public void setSubmitHomework(boolean isSubmitHomework) {
        IsSubmitHomework = isSubmitHomework;
    }
}

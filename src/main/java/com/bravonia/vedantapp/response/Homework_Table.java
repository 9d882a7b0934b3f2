/*
 * Holds one homework or classwork entry as plain fields with getters and setters, extending
 * DBFlow's BaseModel. Most fields carry Gson's @Expose, but Read, idVal and UserId do not, so a
 * Gson built with excludeFieldsWithoutExposeAnnotation reads and writes only the exposed text
 * fields and leaves those three untouched. Every value except Read and idVal is a String, dates
 * and counts included, so nothing is parsed or checked here.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Homework_Table extends BaseModel {

    @Expose
    private String AttachmentCount;
    @Expose
    private String BatchId;
    @Expose
    private String ClassWork;
    @Expose
    private String ClassworkId;
    @Expose
    private String HomeWork;
    @Expose
    private String HomeworkStatus;
    int Read;
    @Expose
    private String SubjectName;
    @Expose
    private String TeacherName;
    private String UserId;
    @Expose
    private String WorkEndDate;
    @Expose
    private String WorkStartDate;
    /**
     * Package-private int, 0 by default until setIdVal or same-package code assigns it.
     */
    int idVal;

    public String getHomeworkStatus() {
        return HomeworkStatus;
    }

    public void setHomeworkStatus(String homeworkStatus) {
        HomeworkStatus = homeworkStatus;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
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

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Prints idVal first and then every field except HomeworkStatus; a null string appears as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "Homework_Table{" +
                "idVal=" + idVal +
                ", Read=" + Read +
                ", UserId='" + UserId + '\'' +
                ", TeacherName='" + TeacherName + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", ClassWork='" + ClassWork + '\'' +
                ", HomeWork='" + HomeWork + '\'' +
                ", ClassworkId='" + ClassworkId + '\'' +
                ", WorkEndDate='" + WorkEndDate + '\'' +
                ", WorkStartDate='" + WorkStartDate + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

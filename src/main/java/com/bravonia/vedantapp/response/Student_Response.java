/*
 * Holds a student's name, class-division label and numeric id behind getters and setters. The
 * fields have @Expose but no @SerializedName, so Gson reads the JSON keys StudentName, ClassDiv
 * and StudentId exactly as the fields are spelled.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class Student_Response {

    @Expose
    private String StudentName;
    @Expose
    private String ClassDiv;
    @Expose
    private long StudentId;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public long getStudentId() {
        return StudentId;
    }

    public void setStudentId(long studentId) {
        StudentId = studentId;
    }

    @Override
    public String toString() {
        // Wraps the long id in quotes like the text fields, so an id of 42 prints as
        // StudentId='42'.
        return "Student_Response{" +
                "StudentName='" + StudentName + '\'' +
                ", ClassDiv='" + ClassDiv + '\'' +
                ", StudentId='" + StudentId + '\'' +
                '}';
    }
}

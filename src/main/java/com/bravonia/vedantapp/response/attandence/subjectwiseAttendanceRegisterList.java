/*
 * The outer type is one student row of a register, while the nested
 * SubjectWiseAttendenceRegisterResponse is the whole reply wrapping a list of those rows with a
 * note and a status code. When Gson decodes the nested reply, it builds one outer-type instance
 * per array element.
 */
package com.bravonia.vedantapp.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class subjectwiseAttendanceRegisterList {

    @SerializedName("StudentId")
    @Expose
    public String StudentId;
    @SerializedName("AbsentReasonId")
    @Expose
    public String absentReasonId;
    @SerializedName("AcademicId")
    @Expose
    public String academicId;
    @SerializedName("AttendanceTagId")
    @Expose
    public String attendanceTagId;
    @SerializedName("IDNo")
    @Expose
    public String iDNo;
    /**
     * The only non-String field; a missing IsPresent key reads as false.
     */
    @SerializedName("IsPresent")
    @Expose
    public boolean isPresent;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("RollNo")
    @Expose
    public String rollNo;

    public static class SubjectWiseAttendenceRegisterResponse {
        @SerializedName("Note")
        @Expose
        public String note;
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("SubjectwiseAttendanceRegisterList")
        @Expose
        public List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = null;
    }
}

/*
 * Gson model for a class student list response: each row holds a student's name, roll number,
 * contact number and class division code, along with two order indexes, plus a message and a
 * status code.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyClassStudentListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StudentListOutList")
    @Expose
    public List<ClassStudentList> classStudentLists = null;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;

    public static class ClassStudentList {

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        /**
         * Both order indexes are ints that default to 0 when missing, so sorting on them puts rows
         * without an index first.
         */
        @SerializedName("ClassOrderIndex")
        @Expose
        public int ClassOrderIndex;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("DivisionOrderIndex")
        @Expose
        public int DivisionOrderIndex;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        /**
         * Gson matches this key exactly as it is spelled, so the JSON must use StudenId for this
         * field to be filled.
         */
        @SerializedName("StudenId")
        @Expose
        public String StudenId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;

    }
}

/*
 * Models a student search reply: a message, a status code and the matching students. Each match
 * carries an academic id, class, code, roll number, source ids and name.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentcommonSearchlistResponse {
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StudentCommonSearchList")
    @Expose
    public ArrayList<StudentCommonSearchList> studentCommonSearchLists = null;


    /**
     * Static nested class, so rows can be created without any enclosing response.
     */
    public static class StudentCommonSearchList {

        @SerializedName("AcademicId")
        @Expose
        public String academicId;

        /**
         * The JSON key Class lands in classdivision, so code reading a row must use that field
         * name rather than the key.
         */
        @SerializedName("Class")
        @Expose
        public String classdivision;

        @SerializedName("Code")
        @Expose
        public String code;

        @SerializedName("RollNo")
        @Expose
        public String rollNo;

        @SerializedName("SourceId")
        @Expose
        public String sourceId;

        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;

        @SerializedName("StudentName")
        @Expose
        public String studentName;
    }
}

/*
 * Gson model for the student list used when entering marks. Each entry holds a student's
 * identifiers, roll number, name, maximum and obtained marks and attendance, and the reply also
 * carries StatusCode and Message.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponseForMark {

    @SerializedName("MarkEntryStudentDataList")
    @Expose
    public List<MarkEntryStudentDataList> markEntryStudentDataLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Every value, including the marks and IsPresent, is held as a string exactly as the JSON
     * supplies it. Any numeric or boolean meaning is left to the code that reads these entries.
     */
    public  class MarkEntryStudentDataList {

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("ExamDetailId")
        @Expose
        public String ExamDetailId;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("ResultId")
        @Expose
        public String ResultId;
        @SerializedName("MaximumMark")
        @Expose
        public String MaximumMark;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("Obtain")
        @Expose
        public String Obtain;
        @SerializedName("IsPresent")
        @Expose
        public String IsPresent;
    }
}

/*
 * Gson model for the student assignment submissions of a lecture. Top-level counters summarise the
 * uploads, and each student row carries identifiers, roll number, class, name, a teacher remark
 * and its own nested list of uploaded files. Data nests three levels deep: reply, then student,
 * then file.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LectureStudentAssignmentResponse  {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Total, Uploaded and Remaining are strings, so using them as counts means parsing them;
     * nothing here checks that they agree with one another or with the list size.
     */
    @SerializedName("Total")
    @Expose
    public String Total;

    @SerializedName("Uploaded")
    @Expose
    public String Uploaded;

    @SerializedName("Remaining")
    @Expose
    public String Remaining;


    @SerializedName("UploadStudentDocumentList")
    @Expose
    public ArrayList<UploadStudentDocumentList> uploadStudentDocumentLists = null;


    public class UploadStudentDocumentList {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

        @SerializedName("RollNo")
        @Expose
        public String RollNo;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("AssignmentTeacherRemark")
        @Expose
        public String AssignmentTeacherRemark;

        /**
         * Shares the field name assignmentLists with LectureDetailResponse but holds
         * StudentWiseAssignmentList items here, and it is null when a student row omits the key.
         */
        @SerializedName("StudentWiseAssignmentList")
        @Expose
        public ArrayList<StudentWiseAssignmentList> assignmentLists = null;

        public class StudentWiseAssignmentList {

            @SerializedName("AssignmentPath")
            @Expose
            public String AssignmentPath;

            @SerializedName("AssignmentFileName")
            @Expose
            public String AssignmentFileName;

            /**
             * A primitive flag, so a file entry without IsDeleted reads as not deleted; callers
             * that hide removed files must check it.
             */
            @SerializedName("IsDeleted")
            @Expose
            public boolean IsDeleted;

        }

    }

}

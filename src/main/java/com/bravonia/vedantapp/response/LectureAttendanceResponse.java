/*
 * Gson model for a lecture attendance reply. The status code and message sit at the top level, and
 * each list entry describes one student with identifiers, class, roll number, name, code, presence
 * flags and an entry count.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LectureAttendanceResponse  {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;


    @SerializedName("OnlineLearningAttendanceDetailsList")
    @Expose
    public ArrayList<OnlineLearningAttendanceDetailsList> onlineLearningAttendanceDetailsLists = null;

    public class OnlineLearningAttendanceDetailsList {

        /**
         * Primitive flags: an absent key leaves them false rather than null, so a missing value
         * and an explicit false look the same.
         */
        @SerializedName("IsPresent")
        @Expose
        public boolean IsPresent;

        @SerializedName("LoggedInStatus")
        @Expose
        public boolean LoggedInStatus;

        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("RollNo")
        @Expose
        public String RollNo;

        @SerializedName("Code")
        @Expose
        public String Code;

        /**
         * Kept as a String, so any arithmetic needs the caller to parse it; a JSON number under
         * this key is read into its text form.
         */
        @SerializedName("InCount")
        @Expose
        public String InCount;


    }


}

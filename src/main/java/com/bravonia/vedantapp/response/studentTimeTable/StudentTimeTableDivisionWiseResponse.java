/*
 * Gson target for a weekly timetable with one row per lecture number and a string for each
 * weekday. It also carries a week-offs string and a StatusCode.
 */
package com.bravonia.vedantapp.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableDivisionWiseResponse {

    /**
     * Null when the MyTimeTableStudentWiseList key is absent.
     */
    @SerializedName("MyTimeTableStudentWiseList")
    @Expose
    public List<MyTimeTableStudentWiseList> MyTimeTableStudentWiseList = null;
    /**
     * The key here is Weekoffs with a lowercase o, while the other timetable reply uses WeekOffs.
     * Gson matches keys case-sensitively, so the two classes are not interchangeable.
     */
    @SerializedName("Weekoffs")
    @Expose
    public String Weekoffs;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class MyTimeTableStudentWiseList {
        @SerializedName("Friday")
        @Expose
        public String friday;
        /**
         * Int column, 0 when the key is missing.
         */
        @SerializedName("LectureNumber")
        @Expose
        public int lectureNumber;
        @SerializedName("Monday")
        @Expose
        public String monday;
        @SerializedName("Saturday")
        @Expose
        public String saturday;
        @SerializedName("Sunday")
        @Expose
        public String sunday;
        @SerializedName("Thursday")
        @Expose
        public String thursday;
        @SerializedName("Tuesday")
        @Expose
        public String tuesday;
        @SerializedName("Wednesday")
        @Expose
        public String wednesday;
    }
}

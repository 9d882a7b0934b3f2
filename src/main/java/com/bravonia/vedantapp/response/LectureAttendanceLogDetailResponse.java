/*
 * Gson model for a lecture attendance log reply. It holds a status code and a message, plus a list
 * of log rows, and each row gives a student name, an activity id and a creation time as text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LectureAttendanceLogDetailResponse  {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Defaults to null and stays null when the reply omits this key, so readers must check it
     * before iterating.
     */
    @SerializedName("OnlineLearningAttendanceLogDetailsList")
    @Expose
    public ArrayList<OnlineLearningAttendanceLogDetailsList> onlineLearningAttendanceLogDetailsLists = null;

    public class OnlineLearningAttendanceLogDetailsList{

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("ActivityId")
        @Expose
        public String ActivityId;

        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;

    }

}

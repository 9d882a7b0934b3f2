/*
 * Gson model for a lesson plan search reply. It holds a status code, a message and a list of
 * plans, and each plan has a date range, teacher name, subject, class, topic and completion
 * marker.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LessonPlanSearchListResponse {



    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("GetLessonPlanList")
    @Expose
    public ArrayList<GetLessonPlanList> getLessonPlanLists = null;


    /**
     * A static nested class, so its instances need no enclosing LessonPlanSearchListResponse
     * object.
     */
    public static class GetLessonPlanList {

        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("EndDate")
        @Expose
        public String EndDate;

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;

        @SerializedName("Subject")
        @Expose
        public String Subject;

        @SerializedName("Class")
        @Expose
        public String Class;

        @SerializedName("Topic")
        @Expose
        public String Topic;

        /**
         * Completion arrives as a String rather than a boolean, so any check on it must compare
         * text.
         */
        @SerializedName("IsComplete")
        @Expose
        public String IsComplete;

    }
}

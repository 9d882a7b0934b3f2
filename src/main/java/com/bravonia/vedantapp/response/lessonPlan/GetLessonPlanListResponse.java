/*
 * Gson target for a lesson plan list reply: a message, a status code and entries with topic,
 * objective, assessment question, status and start and end dates, all kept as strings.
 */
package com.bravonia.vedantapp.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLessonPlanListResponse {

    @SerializedName("LessonPlanList")
    @Expose
    public List<LessonPlanList> lessonPlanList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class LessonPlanList {
        @SerializedName("AssessmentQuestion")
        @Expose
        public String assessmentQuestion;
        /**
         * Dates stay as unparsed text here.
         */
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("Objective")
        @Expose
        public String objective;
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("Status")
        @Expose
        public String status;
        @SerializedName("TopicName")
        @Expose
        public String topicName;
    }
}

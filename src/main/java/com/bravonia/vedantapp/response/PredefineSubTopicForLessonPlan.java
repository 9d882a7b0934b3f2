/*
 * Holds a lesson-plan subtopic response that Gson fills from JSON: a status code string plus a
 * list of objective and summary pairs.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PredefineSubTopicForLessonPlan {

    /**
     * Stays null when the JSON lacks this key.
     */
    @SerializedName("GetSubTopicPredifineList")
    @Expose
    public List<SubTopicPredifineList> GetSubTopicPredifineList = null;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;

    public static class SubTopicPredifineList {
        @SerializedName("Objective")
        @Expose
        public String Objective;
        @SerializedName("Summary")
        @Expose
        public String Summary;
    }
}

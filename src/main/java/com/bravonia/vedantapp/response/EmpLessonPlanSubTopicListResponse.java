/*
 * Holds a JSON reply listing lesson-plan subtopics, each as an id and a title, both read as
 * strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonPlanSubTopicListResponse {

    /**
     * Stays null when the reply has no SubTopicList key.
     */
    @SerializedName("SubTopicList")
    @Expose
    public List<SubTopicList> SubTopicList = null;

    public static class SubTopicList {

        @SerializedName("SubTopicId")
        @Expose
        public String SubTopicId;
        @SerializedName("SubTopicTitle")
        @Expose
        public String SubTopicTitle;


    }

}

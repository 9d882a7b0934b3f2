/*
 * Gson shape of a topic-list reply: a TopicList array of nested objects, each with a topic id and
 * title kept as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpTopicListResponse {

    /**
     * Stays null when the reply has no such key.
     */
    @SerializedName("TopicList")
    @Expose
    public List<TopicList> TopicList = null;

    public static class TopicList {
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        @SerializedName("TopicTitle")
        @Expose
        public String TopicTitle;
    }
}

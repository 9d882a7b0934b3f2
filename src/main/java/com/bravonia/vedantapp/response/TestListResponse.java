/*
 * Gson shape of a response that carries a message, an int status code and a list of online
 * learning tests, each with an id and a name kept as Strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    /**
     * Stays null, not empty, when the GetOnlineLearningTestList key is absent from the JSON.
     */
    @SerializedName("GetOnlineLearningTestList")
    @Expose
    public List<GetOnlineLearningTestList> getOnlineLearningTestLists = null;

    public static class GetOnlineLearningTestList {

        @SerializedName("TestId")
        @Expose
        public String TestId;
        @SerializedName("TestName")
        @Expose
        public String TestName;

    }

}

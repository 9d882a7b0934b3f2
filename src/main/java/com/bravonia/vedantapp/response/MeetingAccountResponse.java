/*
 * Gson model for a response listing online meeting accounts, with a message and a status code.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingAccountResponse {

    @SerializedName("GetOnlineLearningMeetingAccountList")
    @Expose
    public List<GetOnlineLearningMeetingAccountList> getOnlineLearningMeetingAccountLists = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * StatusCode is an int here, while several other responses in this package use long.
     */
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;

    /**
     * Declared static, so Gson can build it without an enclosing response instance.
     */
    public static class GetOnlineLearningMeetingAccountList {

        @SerializedName("MeetingAccountId")
        @Expose
        public String MeetingAccountId;
        @SerializedName("MeetingAccountName")
        @Expose
        public String MeetingAccountName;
        @SerializedName("MeetingProviderId")
        @Expose
        public String MeetingProviderId;

    }
}

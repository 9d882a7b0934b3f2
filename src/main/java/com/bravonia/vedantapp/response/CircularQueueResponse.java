/*
 * Receives the JSON reply for a queue of circulars. Gson fills the status code, the message and a
 * list of entries, and each entry carries a circular's title, type title, assignee, creator, start
 * date, remark and status as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CircularQueueResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("CircularQueueSearchList")
    public ArrayList<CircularQueueSearchList> circularQueueSearchLists = null;

    /**
     * A non-static inner class, so each instance is tied to an enclosing CircularQueueResponse.
     */
    public class CircularQueueSearchList {
        @Expose
        @SerializedName("CircularId")
        public String CircularId;
        @Expose
        @SerializedName("Title")
        public String Title;
        @Expose
        @SerializedName("CircularTypeTitle")
        public String CircularTypeTitle;
        @Expose
        @SerializedName("Assignee")
        public String Assignee;
        @Expose
        @SerializedName("CreatedUserName")
        public String CreatedUserName;
        @Expose
        @SerializedName("StartDate")
        public String StartDate;
        @Expose
        @SerializedName("Remark")
        public String Remark;
        @Expose
        @SerializedName("Status")
        public String Status;
    }
}

/*
 * Receives the JSON reply for a circular search. Gson fills the status fields and a list of
 * entries with name, creator, assignee and dates, all kept as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CircularSearchListResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("CircularSearchList")
    public ArrayList<CircularSearchList> circularSearchLists = null;

    /**
     * Static, so it can be created without an enclosing response object.
     */
    public static class CircularSearchList {
        @Expose
        @SerializedName("CircularName")
        public String CircularName;
        @Expose
        @SerializedName("CreatedUserName")
        public String CreatedUserName;
        @Expose
        @SerializedName("AssigneeName")
        public String AssigneeName;
        @Expose
        @SerializedName("StartDate")
        public String StartDate;
        @Expose
        @SerializedName("CreatedDateTime")
        public String CreatedDateTime;
    }
}

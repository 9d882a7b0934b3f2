/*
 * Gson target for a reply that carries a status code and a list of event id and name pairs.
 * eventLists stays null when the JSON has no EventList key, so readers must check it for null.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationEventResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("EventList")
    @Expose
    public List<EventList> eventLists = null;

    public static class EventList {
        @SerializedName("EventId")
        @Expose
        public String EventId;
        @SerializedName("EventName")
        @Expose
        public String EventName;
    }
}

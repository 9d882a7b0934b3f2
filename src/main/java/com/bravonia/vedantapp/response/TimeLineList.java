/*
 * Gson shape of a timeline response: a message, a status code read as long, and a list of timeline
 * entries. The class extends DBFlow's BaseModel. Each entry's type and media fields (photourl,
 * videourl, videothumb) are plain Strings, so telling entry kinds apart is left to the caller.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class TimeLineList extends BaseModel {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TimeLineListData")
    @Expose
    public List<TimeLineListData> timeLineListData = null;

    public static class TimeLineListData {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("photourl")
        @Expose
        public String photourl;
        @SerializedName("videourl")
        @Expose
        public String videourl;
        @SerializedName("videothumb")
        @Expose
        public String videothumb;
        @SerializedName("description")
        @Expose
        public String description;
        /**
         * The JSON keys in this nested class are lowercase, unlike the outer object's. A missing
         * id reads as 0.
         */
        @SerializedName("id")
        @Expose
        public long id;

    }
}

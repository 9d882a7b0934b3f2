/*
 * Gson target for a reply with a status code and a list of entries, each with a title and a URL.
 */
package com.bravonia.vedantapp.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoOfflineResponse {

    /**
     * Unlike the other replies, the status code here is a String, so it has to be compared as
     * text.
     */
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("VideoPlayList")
    @Expose
    public List<VideoPlayList> videoPlayLists = null;

    public static class VideoPlayList {
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("URL")
        @Expose
        public String URL;
    }
}

/*
 * Gson target for one page of YouTube items. Each item has a snippet, with a title and the high
 * thumbnail URL, and an id object holding videoId. nextPageToken carries the token for the
 * following page and stays null when the reply omits it.
 */
package com.bravonia.vedantapp.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeGetDataResponse {

    @SerializedName("items")
    @Expose
    public List<Item> items = null;
    @SerializedName("nextPageToken")
    @Expose
    public String nextPageToken;

    public static class Item {
        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
        /**
         * An object, not a string: the video id sits one level down, in Id.videoId.
         */
        @SerializedName("id")
        @Expose
        public Id id;
    }

    public static class Snippet {
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("thumbnails")
        @Expose
        public Thumbnails thumbnails;
    }

    public static class Thumbnails {
        @SerializedName("high")
        @Expose
        public High high;
    }

    public static class High {
        @SerializedName("url")
        @Expose
        public String url;
    }

    /**
     * Only videoId is mapped; other keys inside the id object are ignored.
     */
    public static class Id {
        @SerializedName("videoId")
        @Expose
        public String videoId;
    }
}

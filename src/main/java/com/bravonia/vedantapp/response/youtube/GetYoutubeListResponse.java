/*
 * Gson target for two lists, PlayList and VideoList, where each entry carries one Detail string.
 * No status code is mapped, and either list stays null if its key is absent.
 */
package com.bravonia.vedantapp.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetYoutubeListResponse {

    @SerializedName("PlayList")
    @Expose
    public List<PlayList> playListList = null;
    @SerializedName("VideoList")
    @Expose
    public List<VideoList> videoListList = null;

    public static class PlayList {
        @SerializedName("Detail")
        @Expose
        public String Detail;
    }

    public static class VideoList {
        @SerializedName("Detail")
        @Expose
        public String Detail;
    }
}

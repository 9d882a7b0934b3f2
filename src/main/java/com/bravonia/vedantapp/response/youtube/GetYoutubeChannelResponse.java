/*
 * Gson target for a reply that carries a status code, a YouTube API key and a YouTube channel id,
 * each mapped by its exact JSON key.
 */
package com.bravonia.vedantapp.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetYoutubeChannelResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("YouTubeAPIKey")
    @Expose
    public String youTubeAPIKey;
    @SerializedName("YouTubeChannelId")
    @Expose
    public String youTubeChannelId;
}

/*
 * Gson target for the bus-tracking reply: a status code and a list of entries, each with a URL, a
 * display mode and a refresh time.
 */
package com.bravonia.vedantapp.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrackMyBusResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TrackMyBusList")
    @Expose
    public List<TrackMyBusList> trackMyBusList = null;

    public static class TrackMyBusList {
        @SerializedName("VTSDisplayMode")
        @Expose
        public String vTSDisplayMode;
        /**
         * The refresh time arrives as text here, but TrackMyBus_Table holds it as an int, so
         * storing it there needs a conversion.
         */
        @SerializedName("VTSRefreshTime")
        @Expose
        public String vTSRefreshTime;
        @SerializedName("VTSUrl")
        @Expose
        public String vTSUrl;
    }
}

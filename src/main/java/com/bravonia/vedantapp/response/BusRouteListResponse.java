/*
 * Gson target for a reply holding a StatusCode and a list of route entries, each with ids, names
 * and a student count as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusRouteListResponse {

    /**
     * Null when the key is absent from the reply, not an empty list.
     */
    @SerializedName("SendAlertBusRouteOutList")
    @Expose
    public List<SendAlertBusRouteOutList> sendAlertBusRouteOutLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class SendAlertBusRouteOutList {
        @SerializedName("BusRouteId")
        @Expose
        public String BusRouteId;
        @SerializedName("BusRouteName")
        @Expose
        public String BusRouteName;
        /**
         * Arrives as a string, so convert it before doing arithmetic.
         */
        @SerializedName("NoOfStudent")
        @Expose
        public String NoOfStudent;
        @SerializedName("TransportId")
        @Expose
        public String TransportId;
        @SerializedName("TransportName")
        @Expose
        public String TransportName;
    }
}

/*
 * Gson target for a reply listing hostel rooms with a status code. Each room has an id, a title
 * and a presence value.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelBuildingRoomListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("HostelBuildingRoomDetailsOutList")
    @Expose
    public List<HostelBuildingRoomDetailsOutList> hostelBuildingRoomDetailsOutList = null;

    public static class HostelBuildingRoomDetailsOutList {
        @SerializedName("IsPresent")
        @Expose
        public String IsPresent;
        @SerializedName("RoomId")
        @Expose
        public String RoomId;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}

/*
 * Gson target for a reply whose SendAlertPickUpPointOutList array holds pairs of code and student
 * name. The list stays null when that key is absent.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickupPointListResponse {

    @SerializedName("SendAlertPickUpPointOutList")
    @Expose
    public List<SendAlertPickUpPointOutList> sendAlertPickUpPointOutListList = null;

    public static class SendAlertPickUpPointOutList {
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
    }
}

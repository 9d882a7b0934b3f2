/*
 * Gson model for a bus-route student list reply: a message, a numeric status code, and a list of
 * students. Each student row carries identity, photo, class-division and stop fields, plus
 * separate pickup and drop presence flags.
 */
package com.bravonia.vedantapp.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusRouteListStudentResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("BusRouteStudentList")
    @Expose
    public List<BusRouteStudentList> busRouteStudentLists = null;

    public class BusRouteStudentList {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        /**
         * Primitive booleans read as false when the key is absent, so a missing flag looks the
         * same as a recorded false.
         */
        @SerializedName("IsPresentPickup")
        @Expose
        public boolean IsPresentPickup;
        @SerializedName("IsPresentDrop")
        @Expose
        public boolean IsPresentDrop;
        @SerializedName("StopName")
        @Expose
        public String StopName;

    }

}

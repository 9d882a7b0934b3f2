/*
 * Gson target for one reply that carries several dropdown sources at once: absent reasons,
 * attendance types, buildings and hostels. Each list is its own nested class with String fields.
 * Any list whose key is missing from the reply stays null rather than becoming empty.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelDropdownListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Each AbsentReasonList item pairs an Id with a display Title.
     */
    @SerializedName("AbsentReasonList")
    @Expose
    public List<AbsentReasonList> absentReasonList = null;
    @SerializedName("AttendanceTypeList")
    @Expose
    public List<AttendanceTypeList> attendanceTypeList = null;
    @SerializedName("BuildingList")
    @Expose
    public List<BuildingList> buildingList = null;
    @SerializedName("HostelList")
    @Expose
    public List<HostelList> hostelList = null;

    public static class AbsentReasonList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }

    public static class AttendanceTypeList {
        @SerializedName("AttendanceTypeId")
        @Expose
        public String AttendanceTypeId;
        @SerializedName("AttendanceTypeTitle")
        @Expose
        public String AttendanceTypeTitle;
        /**
         * Attendance types carry a HostelId, the same key HostelList items use, so they can be
         * grouped under a hostel.
         */
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
    }

    public static class BuildingList {
        @SerializedName("BuildingId")
        @Expose
        public String BuildingId;
        @SerializedName("BuildingTitle")
        @Expose
        public String BuildingTitle;
        /**
         * Buildings also carry a HostelId, which ties each building to an entry of hostelList.
         */
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
    }

    public static class HostelList {
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
        @SerializedName("HostelTitle")
        @Expose
        public String HostelTitle;
    }
}

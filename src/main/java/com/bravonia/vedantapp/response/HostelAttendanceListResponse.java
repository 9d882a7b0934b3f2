/*
 * Gson target for a hostel attendance reply: a status code and a list of students with their
 * presence state.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelAttendanceListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("HostelAttendanceRegisterList")
    @Expose
    public List<HostelAttendanceRegisterList> hostelAttendanceRegisterList = null;

    public static class HostelAttendanceRegisterList {
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        /**
         * Primitive boolean, so a missing key reads as false, which is indistinguishable from
         * absent.
         */
        @SerializedName("IsPresent")
        @Expose
        public boolean IsPresent;
        @SerializedName("AbsentReasonId")
        @Expose
        public String AbsentReasonId;
    }
}

/*
 * Gson target for attendance strength grouped by class division. Each division holds one entry per
 * date with present, absent and total counts.
 */
package com.bravonia.vedantapp.response.datewisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DatewiseResponse {

    /**
     * Left null when the key is missing. No status code is read from this reply.
     */
    @SerializedName("AttendanceClassDivisionList")
    @Expose
    public List<AttendanceClassDivisionList> attendanceClassDivisionList = null;

    public static class AttendanceClassDivisionList {
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("DatewiseAttendanceStrengthList")
        @Expose
        public List<DatewiseAttendanceStrengthList> datewiseAttendanceStrengthList = null;

        public static class DatewiseAttendanceStrengthList {
            /**
             * The counts are int and default to 0 when a key is missing. Nothing here checks that
             * Present plus Absent equals Total.
             */
            @SerializedName("Absent")
            @Expose
            public int absent;
            /**
             * The date is kept as the raw string from the reply.
             */
            @SerializedName("AttendanceDate")
            @Expose
            public String attendanceDate;
            @SerializedName("Present")
            @Expose
            public int present;
            @SerializedName("Total")
            @Expose
            public int total;
        }
    }
}

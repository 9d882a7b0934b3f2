/*
 * Gson model for an employee time sheet reply: a status code and message, one row per attendance
 * date, and period totals. The totals and averages (days, week-offs, holidays, absences,
 * presences, leaves) arrive as strings, and nothing here computes or checks them against the rows.
 * Each row carries first-in and last-out times, duration, early, late and overtime values, and a
 * presence status, all as text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeeTimeSheetResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("MyTimeSheetList")
    @Expose
    public ArrayList<MyTimeSheetList> myTimeSheetLists = null;
    @SerializedName("TotalDays")
    @Expose
    public String TotalDays;
    @SerializedName("TotalWeekOff")
    @Expose
    public String TotalWeekOff;
    @SerializedName("TotalHolidays")
    @Expose
    public String TotalHolidays;
    @SerializedName("TotalAbsent")
    @Expose
    public String TotalAbsent;
    @SerializedName("TotalPresent")
    @Expose
    public String TotalPresent;
    /**
     * Kept as text exactly as sent; no rounding or percentage handling is applied here.
     */
    @SerializedName("AveragePresent")
    @Expose
    public String AveragePresent;
    @SerializedName("AverageAbsent")
    @Expose
    public String AverageAbsent;
    @SerializedName("TotalLeaves")
    @Expose
    public String TotalLeaves;

    public class MyTimeSheetList {
        @SerializedName("AttendanceDate")
        @Expose
        public String AttendanceDate;
        @SerializedName("FirstIn")
        @Expose
        public String FirstIn;
        @SerializedName("LastOut")
        @Expose
        public String LastOut;
        @SerializedName("Duration")
        @Expose
        public String Duration;
        /**
         * The key is "Earlyby" with a lowercase b, unlike "LateBy", and it must match the JSON
         * exactly for Gson to fill it.
         */
        @SerializedName("Earlyby")
        @Expose
        public String Earlyby;
        @SerializedName("LateBy")
        @Expose
        public String LateBy;
        @SerializedName("OverTime")
        @Expose
        public String OverTime;
        @SerializedName("PresentStatus")
        @Expose
        public String PresentStatus;
    }
}

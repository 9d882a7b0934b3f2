/*
 * Model for one stored timetable row: a lecture number, one string per weekday and a user id.
 * EmployeeTimeTable_Table_Table saves and loads it, reading IdVal directly and every other field
 * through these getters and setters.
 */
package com.bravonia.vedantapp.response.employeetimetable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the EmployeeTimeTable_Table table.
 */
public class EmployeeTimeTable_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private int LectureNo;

    @Expose
    private String Monday;

    @Expose
    private String Tuesday;

    @Expose
    private String Wednesday;

    @Expose
    private String Thursday;

    @Expose
    private String Friday;

    @Expose
    private String Saturday;

    @Expose
    private String Sunday;

    private String UserId;

    public int getLectureNo() {
        return LectureNo;
    }

    /**
     * Any int is stored as given, including 0 or a negative number.
     */
    public void setLectureNo(int lectureNo) {
        LectureNo = lectureNo;
    }

    public String getMonday() {
        return Monday;
    }

    public void setMonday(String monday) {
        Monday = monday;
    }

    public String getTuesday() {
        return Tuesday;
    }

    public void setTuesday(String tuesday) {
        Tuesday = tuesday;
    }

    public String getWednesday() {
        return Wednesday;
    }

    public void setWednesday(String wednesday) {
        Wednesday = wednesday;
    }

    public String getThursday() {
        return Thursday;
    }

    public void setThursday(String thursday) {
        Thursday = thursday;
    }

    public String getFriday() {
        return Friday;
    }

    public void setFriday(String friday) {
        Friday = friday;
    }

    public String getSaturday() {
        return Saturday;
    }

    public void setSaturday(String saturday) {
        Saturday = saturday;
    }

    public String getSunday() {
        return Sunday;
    }

    public void setSunday(String sunday) {
        Sunday = sunday;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

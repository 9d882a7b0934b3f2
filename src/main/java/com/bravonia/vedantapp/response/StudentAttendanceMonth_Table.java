/*
 * Row model for monthly attendance summaries cached in a local DBFlow table: month name, year,
 * total, present and absent counts, absent days and average presence, all stored as text, plus the
 * id of the logged-in user the row belongs to. StudentAttendanceMonth_Table_Table reads and writes
 * these fields through the getters and setters. It also sets IdVal directly, which works because
 * IdVal is package-private.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the StudentAttendanceMonth_Table table.
 */
public class StudentAttendanceMonth_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String ForMonthInWord;

    @Expose
    private String ForYear;

    @Expose
    private String TotalCount;

    @Expose
    private String PresentCount;

    @Expose
    private String AbsentCount;

    @Expose
    private String AbsentDays;

    @Expose
    private String AveragePresence;

    private String Login_UserId;

    public String getForMonthInWord() {
        return ForMonthInWord;
    }

    public void setForMonthInWord(String forMonthInWord) {
        ForMonthInWord = forMonthInWord;
    }

    public String getForYear() {
        return ForYear;
    }

    public void setForYear(String forYear) {
        ForYear = forYear;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getPresentCount() {
        return PresentCount;
    }

    public void setPresentCount(String presentCount) {
        PresentCount = presentCount;
    }

    public String getAbsentCount() {
        return AbsentCount;
    }

    public void setAbsentCount(String absentCount) {
        AbsentCount = absentCount;
    }

    public String getAbsentDays() {
        return AbsentDays;
    }

    public void setAbsentDays(String absentDays) {
        AbsentDays = absentDays;
    }

    public String getAveragePresence() {
        return AveragePresence;
    }

    public void setAveragePresence(String averagePresence) {
        AveragePresence = averagePresence;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}

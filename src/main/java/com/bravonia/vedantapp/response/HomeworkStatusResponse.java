/*
 * Gson target for per-student homework check statuses. Each entry holds its ids, name, roll number
 * and remark as strings, and the list stays null when the reply has no such key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkStatusResponse {

    @SerializedName("HomeworkStatusList")
    @Expose
    public List<HomeworkStatusList> homeworkStatusLists = null;

    /**
     * Static, so Gson can build entries on their own. Values arrive exactly as sent, with no
     * parsing.
     */
    public static class HomeworkStatusList {
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("HomeWorkCheckStatusId")
        @Expose
        public String HomeWorkCheckStatusId;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
    }
}

/*
 * Gson model for an exam timetable by date: a status code, a message and rows carrying class,
 * exam, date, time, topic and subject. Dates and times stay as strings, so any sorting or
 * formatting happens in the caller.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamScheduleDateWiseResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ExamScheduleDateWiseList")
    @Expose
    public List<ExamScheduleDateWiseList> examScheduleDateWiseLists = null;

    public class ExamScheduleDateWiseList {
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ExamDate")
        @Expose
        public String ExamDate;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamTime")
        @Expose
        public String ExamTime;
        @SerializedName("ExamTopic")
        @Expose
        public String ExamTopic;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
    }
}

/*
 * Gson model listing exams per class: a status code, a message and rows pairing exam id and name
 * with class id and name.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamScheduleClassWiseResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ExamScheduleClassWiseList")
    @Expose
    public List<ExamScheduleClassWiseList> examScheduleClassWiseLists = null;

    public class ExamScheduleClassWiseList {
        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
    }
}

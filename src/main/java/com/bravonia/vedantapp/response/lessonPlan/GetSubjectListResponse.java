/*
 * Gson target for a subject list reply: a status code, a message and an id and name pair for each
 * subject.
 */
package com.bravonia.vedantapp.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubjectListResponse {

    @SerializedName("LessonPlanSubjectList")
    @Expose
    public List<LessonPlanSubjectList> lessonPlanSubjectList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class LessonPlanSubjectList {
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
    }
}

/*
 * Gson shape of a reply that carries a message, an int status code and a list with one result row
 * per student.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineLearningResultViewGetResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("StudentResultList")
    @Expose
    public List<StudentResultList> studentResultList = null;

    /**
     * Static, so Gson can build it without an outer instance. Marks and question counts arrive as
     * strings, so any arithmetic on them needs parsing first.
     */
    public static class StudentResultList {

        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ScoredMarks")
        @Expose
        public String ScoredMarks;
        @SerializedName("RightQuestions")
        @Expose
        public String RightQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public String WrongQuestions;
        @SerializedName("SkippQuestions")
        @Expose
        public String SkippQuestions;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public String NotAttemptedQuestions;

    }

}

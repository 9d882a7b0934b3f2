/*
 * Gson model for the exam-list reply in mark entry: a list of exams plus a status code and a
 * message, each read from the JSON key in its @SerializedName.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponseForMark {

    @SerializedName("MarkEntryExamList")
    @Expose
    public List<MarkEntryExamList> markEntryExamLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * One exam entry. All three values are kept as strings, IsMarksInDecimal included.
     */
    public class MarkEntryExamList {

        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("IsMarksInDecimal")
        @Expose
        public String IsMarksInDecimal;
    }
}

/*
 * Gson model for the exam-status reply: a list of entries, each pairing a StatusId with an
 * ExamStatus label, beside the reply's StatusCode and Message.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamStatusResponse {

    /**
     * Null until Gson fills it, and it stays null if the reply omits this key.
     */
    @SerializedName("MarkEntryExamStatusList")
    @Expose
    public List<MarkEntryExamStatusList> markEntryExamStatusLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    public class MarkEntryExamStatusList {

        @SerializedName("StatusId")
        @Expose
        public String StatusId;
        @SerializedName("ExamStatus")
        @Expose
        public String ExamStatus;
    }
}

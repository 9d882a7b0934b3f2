/*
 * Gson model for the subject list in mark entry: each subject pairs an ExamDetailId with a
 * SubjectName, and the reply carries StatusCode and Message beside the list.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectListResponseForMark {

    @SerializedName("MarkEntrySubjectList")
    @Expose
    public List<MarkEntrySubjectList> markEntrySubjectLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * The same JSON key, ExamDetailId, also appears on StudentListResponseForMark entries.
     */
    public class MarkEntrySubjectList {

        @SerializedName("ExamDetailId")
        @Expose
        public String ExamDetailId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
    }
}
